/*
 * Builds the home screen as three nested layers picked by kind, where each outer layer creates a
 * new instance with the next lower kind and calls it inside its own wrapper. Starting with any
 * kind other than 0 or 1 therefore gives the full stack. Every layer reads from the same
 * MainScreenFragment, so its view models must already exist when composition starts.
 */
package app.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.home.HomeTabsScreen
import theme.AppTheme as PaywallScreen
import app.purchase.ui.PaywallSurface
import app.ui.download.findActivity
import com.dalnolix.geonosis.features.home.MainScreenFragment

class HomeScreenContentLambda(
    private val fragment: MainScreenFragment,
    private val contentState: MainTab,
    private val kind: Int
) {
    // 2 wraps 1 in the surface, 1 applies the bar style and theme around 0, 0 draws the home tabs.
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // collectAsState turns the flow into Compose state, so each new emission
                // recomposes the tab screen with fresh items.
                val screenState by fragment.mainScreenViewModel.navItems.collectAsState()
                // The deep-link handler's busy flag: the tabs show a loading overlay while it is set.
                val isActive by fragment.activityViewModel.deepLinkState.collectAsState()
                HomeTabsScreen(
                    0.dp,
                    screenState,
                    fragment.mainScreenViewModel::handleUiEvent,
                    fragment.mainScreenViewModel,
                    fragment.todayViewModel,
                    fragment.plansViewModel,
                    fragment.singlesViewModel,
                    fragment.sleepViewModel,
                    fragment.profileViewModel,
                    fragment.findNavController(),
                    isActive,
                    contentState
                )
            }

            1 -> {
                val forceDarkMode by fragment.mainScreenViewModel.forceDarkMode.collectAsState()
                val activity = LocalContext.current.findActivity()!!
                val window = activity.window
                val view = LocalView.current
                // Forced dark mode wins over the system setting. For example, forceDarkMode false
                // with a light system theme gives false, and either flag being true gives true.
                val darkMode = forceDarkMode || isSystemInDarkTheme()
                // SideEffect runs the updater after every successful recomposition, so the bar
                // style follows changes in darkMode. Screen type 0 makes the updater treat the
                // fragment as a MainScreenFragment.
                SideEffect(StatusBarStyleUpdater(fragment, window, view, darkMode, 0))
                // PaywallScreen is an import alias. It gets the same dark flag as the bar style,
                // so the theme and the system bars agree.
                PaywallScreen(isSystemInDarkTheme() || forceDarkMode) {
                    HomeScreenContentLambda(fragment, contentState, 0)()
                }
            }

            else -> {
                PaywallSurface(false) {
                    HomeScreenContentLambda(fragment, contentState, 1)()
                }
            }
        }
    }
}
