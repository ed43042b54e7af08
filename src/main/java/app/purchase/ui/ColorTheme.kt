/*
 * Holds the paywall's colour roles as separately observable values. The constructor takes a
 * starting colour for each role, and each becomes a property backed by its own mutableStateOf. A
 * composable that reads a role is tracked by Compose's snapshot system. Assigning a new colour to
 * that property therefore invalidates the readers of that role only. The ColorTheme object itself
 * stays the same, so the one remembered instance keeps working after its colours change.
 */
package app.purchase.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The paywall's colour roles. Each role is snapshot state, so that ProvidePaywallColors can keep
 * one remembered instance and hand new colours to its readers by writing the fields.
 */
@Stable
class ColorTheme(
    primary: Color,
    secondary: Color,
    onBackground: Color,
    onForeground: Color,
    onSurfaceVariant: Color,
    dividerColor: Color,
    accentPrimary: Color,
    accentSecondary: Color,
    neutralBackground: Color,
    neutralOnBackground: Color,
    neutralSurface: Color,
    neutralOnSurface: Color,
    neutralSurfaceVariant: Color,
    neutralDialogSurface: Color,
    neutralDialogOnSurface: Color,
    borderColor: Color,
    inputFieldBorder: Color,
    logoIcon: Color,
    dividerOverlay: Color,
    buttonBorder: Color,
    buttonTextColor: Color,
    menuIconHighlight: Color,
    appInfoTextColor: Color,
) {
    var primary by mutableStateOf(primary)
    var secondary by mutableStateOf(secondary)
    var onBackground by mutableStateOf(onBackground)
    var onForeground by mutableStateOf(onForeground)
    var onSurfaceVariant by mutableStateOf(onSurfaceVariant)
    var dividerColor by mutableStateOf(dividerColor)
    var accentPrimary by mutableStateOf(accentPrimary)
    var accentSecondary by mutableStateOf(accentSecondary)
    var neutralBackground by mutableStateOf(neutralBackground)
    var neutralOnBackground by mutableStateOf(neutralOnBackground)
    var neutralSurface by mutableStateOf(neutralSurface)
    var neutralOnSurface by mutableStateOf(neutralOnSurface)
    var neutralSurfaceVariant by mutableStateOf(neutralSurfaceVariant)
    var neutralDialogSurface by mutableStateOf(neutralDialogSurface)
    var neutralDialogOnSurface by mutableStateOf(neutralDialogOnSurface)
    var borderColor by mutableStateOf(borderColor)
    var inputFieldBorder by mutableStateOf(inputFieldBorder)
    var logoIcon by mutableStateOf(logoIcon)
    var dividerOverlay by mutableStateOf(dividerOverlay)
    var buttonBorder by mutableStateOf(buttonBorder)
    var buttonTextColor by mutableStateOf(buttonTextColor)
    var menuIconHighlight by mutableStateOf(menuIconHighlight)
    var appInfoTextColor by mutableStateOf(appInfoTextColor)
}
