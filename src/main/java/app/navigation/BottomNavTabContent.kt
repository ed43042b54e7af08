/*
 * Draws one of two composables from a single class, and picks which one at runtime from the type
 * of the value slot. The private primary constructor stores four untyped slots and a selected
 * flag. Each secondary constructor fills those slots in a fixed order, and the casts in invoke
 * rely on that order. A BottomNavItem value draws a selectable tab with an icon, a label and an
 * optional badge dot. Any other value sends the slots on to HomeTabsScreen, so invoke must run
 * inside a composition.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnolix.geonosis.features.home.BottomNavItem
import app.home2.TodayState
import app.home2.TodayViewModel
import app.home.compose.HomeTabsScreen
import app.theme.colors.Palette
import app.theme.scheme.LocalThemeColors
import theme.LocalAppTypography

/**
 * The slots are typed Any so that both constructor shapes can share one storage, and invoke
 * assumes all four were filled by the same constructor.
 */
class BottomNavTabContent private constructor(
    private val target: Any,         // RowScope | NavController
    private val receiver: Any,       // Modifier | MainScreenViewModel
    private val callback: Any,       // () -> Unit | TodayViewModel
    private val value: Any,          // BottomNavItem | State<TodayState>
    private val selected: Boolean
) {

    /**
     * The tab form moves onClick into callback and item into value, and puts selected last.
     */
    constructor(
        scope: RowScope,
        modifier: Modifier,
        selected: Boolean,
        onClick: () -> Unit,
        item: BottomNavItem
    ) : this(scope, modifier, onClick, item, selected)

    /**
     * The screen form puts the TodayViewModel in callback and the state holder in value, so invoke
     * takes the else branch.
     */
    constructor(
        navController: NavController,
        mainViewModel: MainScreenViewModel,
        todayViewModel: TodayViewModel,
        selected: Boolean,
        state: State<TodayState>
    ) : this(navController, mainViewModel, todayViewModel, state, selected)

    @Composable
    operator fun invoke() {
        // Only value is type-tested, and the other three slots are cast according to the branch it
        // picks.
        when (value) {
            is BottomNavItem -> {

                // Remembering the source keeps one interaction source, with its pressed state,
                // across recompositions of this tab.
                val interactionSource = remember { MutableInteractionSource() }
                // An unbounded ripple spreads past the tab's bounds and is tinted with the palette
                // ripple colour.
                val indication = rememberRipple(bounded = false, color = Palette.ripple)

                // The RowScope receiver supplies alignByBaseline, which lines this tab up by
                // baseline with the other tabs in the row, and selectable reports Role.Tab and the
                // selected flag to accessibility.
                @Suppress("UNCHECKED_CAST")
                Box(
                    modifier = (target as RowScope).run {
                        (receiver as Modifier).selectable(
                            selected = selected,
                            interactionSource = interactionSource,
                            indication = indication,
                            enabled = true,
                            role = Role.Tab,
                            onClick = callback as () -> Unit
                        ).alignByBaseline()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The title also serves as the content description, and the icon and label
                        // use the same tint: accent when selected, inactive otherwise.
                        Icon(
                            painter = painterResource(value.tabInfo.icon),
                            contentDescription = value.tabInfo.title,
                            tint = if (selected) LocalThemeColors.current.accent else Palette.inactive
                        )

                        Spacer(Modifier.height(4.dp))

                        Text(
                            text = value.tabInfo.title,
                            color = if (selected) LocalThemeColors.current.accent else Palette.inactive,
                            style = LocalAppTypography.current.caption
                        )
                    }

                    // Small dot in the top corner when the tab has something new
                    if (value.badge)
                        // The dot is 8 dp, pinned to the Box's top-end corner and inset 2 dp from
                        // the top and 20 dp from the end.
                        Box(
                            Modifier
                                .padding(top = 2.dp, end = 20.dp)
                                .clip(CircleShape)
                                .size(8.dp)
                                .background(LocalThemeColors.current.accent)
                                .align(Alignment.TopEnd)
                        )
                }

            }

            else -> {
                // The bound reference sends each event from HomeTabsScreen to handleUIEvent on the
                // stored view model, and reading state.value here subscribes this call, so a
                // change in isLoading recomposes it.
                @Suppress("UNCHECKED_CAST")
                HomeTabsScreen(
                    navController = target as NavController,
                    mainViewModel = receiver as MainScreenViewModel,
                    onClick = (callback as TodayViewModel)::handleUIEvent,
                    loading = (value as State<TodayState>).value.isLoading,
                    currentScreen = selected
                )

            }
        }
    }
}
