/*
 * Supplies the paywall's colours to composable content and turns an interaction source into a
 * delayed press flag. PaywallSurface picks one of two fixed palettes from the dark-theme flag and
 * hands it to ProvidePaywallColors. That function copies the palette into a remembered instance,
 * exposes it through LocalPaywallColors and also sets the content colour. rememberDelayedFlag
 * starts a collector tied to the composition that keeps a boolean state up to date.
 */
package app.purchase.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * A fixed palette built once; ProvidePaywallColors copies its entries into its own remembered
 * object rather than providing it directly.
 */
private val darkColors = ColorTheme(
    primary = ColorPalette.primary,
    secondary = Color.Transparent,
    onBackground = Color.White,
    onForeground = ColorPalette.foreground,
    onSurfaceVariant = ColorPalette.foreground,
    dividerColor = ColorPalette.divider,
    accentPrimary = ColorPalette.accent,
    accentSecondary = ColorPalette.accentSecondary,
    neutralBackground = Color.White,
    neutralOnBackground = ColorPalette.neutralText,
    neutralSurface = Color.White,
    neutralOnSurface = ColorPalette.neutralText,
    neutralSurfaceVariant = ColorPalette.neutralText,
    neutralDialogSurface = Color.White,
    neutralDialogOnSurface = ColorPalette.neutralText,
    borderColor = ColorPalette.divider,
    inputFieldBorder = ColorPalette.foreground,
    logoIcon = Color.White,
    dividerOverlay = ColorPalette.dividerOverlay,
    buttonBorder = ColorPalette.buttonBorder,
    buttonTextColor = ColorPalette.neutralText,
    menuIconHighlight = ColorPalette.accent,
    appInfoTextColor = ColorPalette.appInfoText
)
/**
 * The counterpart palette with the same entries. PaywallSurface uses it when isDark is true, and
 * it is also the default for LocalPaywallColors.
 */
private val lightColors = ColorTheme(
    primary = ColorPalette.primary,
    secondary = Color.Transparent,
    onBackground = ColorPalette.background,
    onForeground = Color.White,
    onSurfaceVariant = ColorPalette.primary,
    dividerColor = ColorPalette.surface,
    accentPrimary = Color.White,
    accentSecondary = ColorPalette.neutralText,
    neutralBackground = ColorPalette.background,
    neutralOnBackground = ColorPalette.buttonBorder,
    neutralSurface = ColorPalette.surface,
    neutralOnSurface = ColorPalette.onSurface,
    neutralSurfaceVariant = ColorPalette.surfaceVariant,
    neutralDialogSurface = ColorPalette.dialogSurface,
    neutralDialogOnSurface = ColorPalette.buttonBorder,
    borderColor = ColorPalette.buttonBorder,
    inputFieldBorder = Color.White,
    logoIcon = Color.Black,
    dividerOverlay = ColorPalette.overlay,
    buttonBorder = Color.White,
    buttonTextColor = ColorPalette.buttonBorder,
    menuIconHighlight = ColorPalette.accent,
    appInfoTextColor = ColorPalette.caption
)

/**
 * Content read outside any provider gets lightColors. Because this is a static local, providing a
 * new object would recompose everything under the provider, not just the parts that read it.
 */
internal val LocalPaywallColors = staticCompositionLocalOf<ColorTheme> { lightColors }

@Composable
internal fun PaywallSurface(
    isDark: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // A true isDark selects lightColors and a false one selects darkColors, so with the default
    // argument a dark system theme gets lightColors.
    val colors = if (isDark) lightColors else  darkColors

    ProvidePaywallColors(colors = colors, content = content)
}
@Composable
internal fun ProvidePaywallColors(
    colors: ColorTheme,
    content: @Composable () -> Unit,
) {
    // One instance is remembered and refreshed from the given colors on every composition.
    val rememberedColors = remember {
        ColorTheme(
            primary = colors.primary,
            secondary = colors.secondary,
            onBackground = colors.onBackground,
            onForeground = colors.onForeground,
            onSurfaceVariant = colors.onSurfaceVariant,
            dividerColor = colors.dividerColor,
            accentPrimary = colors.accentPrimary,
            accentSecondary = colors.accentSecondary,
            neutralBackground = colors.neutralBackground,
            neutralOnBackground = colors.neutralOnBackground,
            neutralSurface = colors.neutralSurface,
            neutralOnSurface = colors.neutralOnSurface,
            neutralSurfaceVariant = colors.neutralSurfaceVariant,
            neutralDialogSurface = colors.neutralDialogSurface,
            neutralDialogOnSurface = colors.neutralDialogOnSurface,
            borderColor = colors.borderColor,
            inputFieldBorder = colors.inputFieldBorder,
            logoIcon = colors.logoIcon,
            dividerOverlay = colors.dividerOverlay,
            buttonBorder = colors.buttonBorder,
            buttonTextColor = colors.buttonTextColor,
            menuIconHighlight = colors.menuIconHighlight,
            appInfoTextColor = colors.appInfoTextColor
        )
    }
    // Copying every field onto the remembered object lets later palettes change the values while
    // LocalPaywallColors keeps receiving the same instance. On the first composition these copies
    // simply rewrite the values the object was just built from.
    rememberedColors.primary = colors.primary
    rememberedColors.secondary = colors.secondary
    rememberedColors.onBackground = colors.onBackground
    rememberedColors.onForeground = colors.onForeground
    rememberedColors.onSurfaceVariant = colors.onSurfaceVariant
    rememberedColors.dividerColor = colors.dividerColor
    rememberedColors.accentPrimary = colors.accentPrimary
    rememberedColors.accentSecondary = colors.accentSecondary
    rememberedColors.neutralBackground = colors.neutralBackground
    rememberedColors.neutralOnBackground = colors.neutralOnBackground
    rememberedColors.neutralSurface = colors.neutralSurface
    rememberedColors.neutralOnSurface = colors.neutralOnSurface
    rememberedColors.neutralSurfaceVariant = colors.neutralSurfaceVariant
    rememberedColors.neutralDialogSurface = colors.neutralDialogSurface
    rememberedColors.neutralDialogOnSurface = colors.neutralDialogOnSurface
    rememberedColors.borderColor = colors.borderColor
    rememberedColors.inputFieldBorder = colors.inputFieldBorder
    rememberedColors.logoIcon = colors.logoIcon
    rememberedColors.dividerOverlay = colors.dividerOverlay
    rememberedColors.buttonBorder = colors.buttonBorder
    rememberedColors.buttonTextColor = colors.buttonTextColor
    rememberedColors.menuIconHighlight = colors.menuIconHighlight
    rememberedColors.appInfoTextColor = colors.appInfoTextColor
    // The default content colour is inputFieldBorder, which is ColorPalette.foreground in
    // darkColors and Color.White in lightColors.
    CompositionLocalProvider(
        LocalPaywallColors provides rememberedColors,
        LocalContentColor provides rememberedColors.inputFieldBorder,
        content = content
    )
}
/**
 * The returned state starts false, turns true on a press, and drops back to false 150 ms after the
 * last open press is released or cancelled.
 */
@Composable
internal fun MutableInteractionSource.rememberDelayedFlag(): MutableState<Boolean> {
    val expandedState = remember { mutableStateOf(false) }
    // The effect is keyed on the receiver source. A different source cancels the old collector and
    // starts a new one, with an empty list, writing to the same state. Leaving the composition
    // cancels collection.
    LaunchedEffect(this) {
        DelayedFlagLauncher(this@rememberDelayedFlag, expandedState)()
    }
    return expandedState
}
