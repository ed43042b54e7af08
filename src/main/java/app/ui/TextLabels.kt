package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.purchase.ui.LocalPaywallColors
import app.ui.style.ButtonColorDefaults
import theme.AppTypography
import theme.LocalAppTypography

/**
 * What TextLabelLambda (Java) reads and draws in its caller's composer: Java cannot call these
 * composables or read Color and TextUnit values itself. Colours travel as packed Color bits, 0
 * meaning unspecified; a font size of 0 means the style's own.
 */
object TextLabels {
    @JvmStatic
    fun materialTypography(composer: Composer): Typography = read(composer) { MaterialTheme.typography }

    @JvmStatic
    fun appTypography(composer: Composer): AppTypography = read(composer) { LocalAppTypography.current }

    /** The paywall's subtitle colour: its on-surface-variant role. */
    @JvmStatic
    fun paywallSubtitleColor(composer: Composer): Long = read(composer) { LocalPaywallColors.current.onSurfaceVariant.value.toLong() }

    /** The enabled content colours' secondary text colour. */
    @JvmStatic
    fun contentSubtitleColor(): Long = ButtonColorDefaults.enabledColors.defaultSecondaryTextColor.value.toLong()

    @JvmStatic
    fun text(text: String, color: Long, fontSizeSp: Int, style: TextStyle, composer: Composer) {
        val label: @Composable () -> Unit = {
            Text(
                text,
                color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                fontSize = if (fontSizeSp == 0) TextUnit.Unspecified else fontSizeSp.sp,
                style = style,
            )
        }
        (label as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun <T> read(composer: Composer, value: @Composable () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return (value as (Composer, Int) -> T)(composer, 0)
    }
}
