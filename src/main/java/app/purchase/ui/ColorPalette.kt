package app.purchase.ui

import androidx.compose.ui.graphics.Color

/**
 * The fixed colours that the paywall themes and the button colour defaults are built from.
 * Placeholder values: dark text on light surfaces, a blue for selection and progress, an amber
 * accent, and greyed tones for the disabled states, so that states stay apart and text readable.
 */
object ColorPalette {
    val primary = Color(0xFF2F6FEB)
    val foreground = Color(0xFFE9ECF2)
    val divider = Color(0xFF3A4050)
    val dividerOverlay = Color(0x33FFFFFF)
    val accent = Color(0xFFFFB547)
    val accentSecondary = Color(0xFF7AD0C4)
    val neutralText = Color(0xFFF5F6F8)
    val buttonBorder = Color(0xFF8A92A3)
    val background = Color(0xFF12151C)
    val surface = Color(0xFF1B1F29)
    val surfaceVariant = Color(0xFF262B37)
    val onSurface = Color(0xFFE9ECF2)
    val dialogSurface = Color(0xFF222734)
    val overlay = Color(0x99000000)
    val caption = Color(0xFF9AA0AC)
    val appInfoText = Color(0xFF7C8494)

    val contentPrimary = Color(0xFF1F2430)
    val contentDisabled = Color(0xFF9AA0AC)
    val contentSelected = Color(0xFF2F6FEB)
    val contentOnDisabled = Color(0xFF6B7280)
    val contentSelectedOnDisabled = Color(0xFF8FB0F0)
    val backgroundPrimary = Color(0xFFFFFFFF)
    val backgroundHover = Color(0xFFF0F2F5)
    val borderPrimary = Color(0xFFD5D9E0)
    val borderDisabled = Color(0xFFE8EAEE)
    val textSecondary = Color(0xFF5C6370)
    val textSecondarySelected = Color(0xFF2F6FEB)
    val textSecondaryDisabled = Color(0xFFB8BDC6)
    val progressForeground = Color(0xFF2F6FEB)
    val progressForegroundAlternate = Color(0xFF7FA7F5)
    val progressForegroundOnDisabled = Color(0xFFC9D6F2)
}
