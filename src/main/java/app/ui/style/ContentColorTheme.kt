package app.ui.style

import androidx.compose.ui.graphics.Color

/**
 * The colour roles of a button or list surface, as ButtonColorDefaults builds them for the enabled
 * and the disabled theme; isDisabled tells ButtonColorDefaults.pick which of a pair to return.
 */
data class ContentColorTheme(
    val isDisabled: Boolean,
    val defaultContentColor: Color,
    val disabledContentColor: Color,
    val defaultBackgroundColor: Color,
    val defaultBorderColor: Color,
    val disabledBorderColor: Color,
    val defaultSecondaryTextColor: Color,
    val selectedSecondaryTextColor: Color,
    val selectedContentColor: Color,
    val selectedBackgroundColor: Color,
    val selectedBorderColor: Color,
    val selectedDefaultIconColor: Color,
    val rippleColor: Color,
    val progressBarTrackColor: Color,
    val progressBarForegroundColor: Color,
    val iconColor: Color,
    val progressBarForegroundAlternateColor: Color,
    val backgroundHoverColor: Color,
    val disabledSecondaryTextColor: Color,
    val secondarySelectedBackground: Color,
)
