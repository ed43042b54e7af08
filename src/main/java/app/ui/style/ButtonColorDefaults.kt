/*
 * Supplies shared button styling: a color theme for enabled buttons, one for disabled buttons, a
 * composition local holding the press indication, and a helper that picks between two colors. Both
 * themes are built once from ColorPalette when the object is first used. They differ in their
 * isDisabled flag, which pick reads, so the same drawing code can pass both state colors and get
 * the right one for whichever theme it holds.
 */
package app.ui.style

import androidx.compose.material3.ripple
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.purchase.ui.ColorPalette

/**
 * Default enabled and disabled button styles
 */
object ButtonColorDefaults {
    /**
     * isDisabled = false makes pick return its enabledColor argument for this theme. The hover
     * background is the palette hover color at half opacity.
     */
    val enabledColors =
        ContentColorTheme(
            isDisabled = false,
            defaultContentColor = ColorPalette.contentPrimary,
            disabledContentColor = ColorPalette.contentDisabled,
            defaultBackgroundColor = ColorPalette.backgroundPrimary,
            defaultBorderColor = ColorPalette.borderPrimary,
            disabledBorderColor = ColorPalette.borderDisabled,
            defaultSecondaryTextColor = ColorPalette.textSecondary,
            selectedSecondaryTextColor = ColorPalette.textSecondarySelected,
            selectedContentColor = ColorPalette.contentSelected,
            selectedBackgroundColor = ColorPalette.contentSelected,
            selectedBorderColor = ColorPalette.contentPrimary,
            selectedDefaultIconColor = ColorPalette.contentSelected,
            rippleColor = ColorPalette.backgroundPrimary,
            progressBarTrackColor = ColorPalette.contentPrimary,
            progressBarForegroundColor = ColorPalette.progressForeground,
            iconColor = ColorPalette.textSecondarySelected,
            progressBarForegroundAlternateColor = ColorPalette.progressForegroundAlternate,
            backgroundHoverColor = ColorPalette.backgroundHover.copy(alpha = 0.5f),
            disabledSecondaryTextColor = ColorPalette.textSecondaryDisabled,
            secondarySelectedBackground = ColorPalette.backgroundPrimary
        )

    /**
     * isDisabled = true makes pick return its disabledColor argument. Several roles take palette
     * entries that serve other roles in the enabled theme: for example, the default border uses
     * backgroundPrimary and hover uses borderPrimary at half opacity.
     */
    val disabledColors =
        ContentColorTheme(
            isDisabled = true,
            defaultContentColor = ColorPalette.contentOnDisabled,
            disabledContentColor = ColorPalette.borderPrimary,
            defaultBackgroundColor = ColorPalette.textSecondaryDisabled,
            defaultBorderColor = ColorPalette.backgroundPrimary,
            disabledBorderColor = ColorPalette.contentDisabled,
            defaultSecondaryTextColor = ColorPalette.textSecondary,
            selectedSecondaryTextColor = ColorPalette.textSecondary,
            selectedContentColor = ColorPalette.contentSelectedOnDisabled,
            selectedBackgroundColor = ColorPalette.contentSelected,
            selectedBorderColor = ColorPalette.contentSelected,
            selectedDefaultIconColor = ColorPalette.progressForeground,
            rippleColor = ColorPalette.backgroundPrimary,
            progressBarTrackColor = ColorPalette.borderDisabled,
            progressBarForegroundColor = ColorPalette.progressForegroundOnDisabled,
            iconColor = ColorPalette.textSecondarySelected,
            progressBarForegroundAlternateColor = ColorPalette.progressForegroundAlternate,
            backgroundHoverColor = ColorPalette.borderPrimary.copy(alpha = 0.5f),
            disabledSecondaryTextColor = ColorPalette.backgroundPrimary,
            secondarySelectedBackground = ColorPalette.borderPrimary
        )

    /**
     * Because this is a static local, providing a new value recomposes everything under the
     * provider instead of only the readers. The factory below is used only where no provider is
     * present.
     */
    val indication =
        staticCompositionLocalOf {
            ripple(color = Color.Transparent)
        }

    /** Returns [disabledColor] for a disabled theme and [enabledColor] otherwise. */
    inline fun ContentColorTheme.pick(
        enabledColor: Color,
        disabledColor: Color
    ): Color = if (isDisabled) disabledColor else enabledColor
}
