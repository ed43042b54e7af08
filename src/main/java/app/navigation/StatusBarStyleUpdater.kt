/*
 * Sets the system-bar appearance for a fragment, packaged as a no-argument function that can be
 * handed to SideEffect. screenType picks the cast: 0 expects a MainScreenFragment, and any other
 * value expects a PaywallFragment. A mismatch throws a ClassCastException before any bar is
 * changed.
 */
package app.navigation

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import theme.AppColors
import com.dalnolix.geonosis.features.home.MainScreenFragment
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment

class StatusBarStyleUpdater(
    private val fragment: Fragment,
    private val window: Window?,
    private val view: View,
    private val darkMode: Boolean,
    private val screenType: Int
) : () -> Unit {
    override fun invoke() {
        when (screenType) {
            0 -> applyBarStyle(fragment as MainScreenFragment)
            else -> applyBarStyle(fragment as PaywallFragment)
        }
    }

    private fun applyBarStyle(target: Fragment) {
        val darkColor = AppColors.Dark.background
        val lightColor = AppColors.Light.background
        val controller = WindowInsetsControllerCompat(window!!, view)
        // Light appearance means dark icons on a light background, so dark mode turns it off for
        // both the status and navigation bars.
        val lightBars = !darkMode
        controller.isAppearanceLightStatusBars = lightBars
        controller.isAppearanceLightNavigationBars = lightBars
        // Below API 30 the navigation bar color is set directly.
        if (Build.VERSION.SDK_INT < 30) {
            // On these versions the colour is written to the target's activity window, not to the
            // window field. For example, darkMode true paints AppColors.Dark.background as ARGB.
            target.requireActivity().window.navigationBarColor =
                if (darkMode) darkColor.toArgb() else lightColor.toArgb()
        }
    }
}
