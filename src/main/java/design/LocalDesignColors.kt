package design

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours the design system's buttons and screens read (AppUtils' header style and ScreenContent). */
data class DesignColors(
    val background: Color,
    val accent: Color,
    val onAccent: Color,
    val disabled: Color,
    val onDisabled: Color,
)

val LocalDesignColors = staticCompositionLocalOf {
    DesignColors(
        background = Color(0xFFFFFFFF),
        accent = Color(0xFF2A9D8F),
        onAccent = Color(0xFFFFFFFF),
        disabled = Color(0xFFDDDDE1),
        onDisabled = Color(0xFF6B6F76),
    )
}
