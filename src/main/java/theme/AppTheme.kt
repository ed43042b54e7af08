/*
 * Holds two fixed colour sets and one set of text styles, and hands them to composables through
 * composition locals. The AppTheme function picks the dark or the light set from its flag, which
 * defaults to the system's dark-mode setting, and provides a new AppTypography. The AppTheme
 * object reads back whatever the nearest provider set. Code drawn outside any AppTheme call still
 * gets the light colours and the default styles, since those are the locals' defaults. Each colour
 * set carries isLight, so forTheme can choose between two values without asking the system again.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's colours, one set for the light and one for the dark theme. */
data class AppColors(
    val isLight: Boolean,
    val background: Color,
    val surface: Color,
    val onSurface: Color,
    val cardBackground: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val titleText: Color,
    val content: Color,
    val contentSecondary: Color,
    val listItemText: Color,
    val icon: Color,
    val iconTint: Color,
    val topBarContent: Color,
    val primary: Color,
    val primaryVariant: Color,
    val accent: Color,
    val buttonBackground: Color,
    val buttonText: Color,
    val buttonPressed: Color,
    val badgeBackground: Color,
    val onBadge: Color,
    val divider: Color,
) {
    /** The light-theme or the dark-theme choice, after this set. */
    fun forTheme(light: Color, dark: Color): Color = if (isLight) light else dark

    /**
     * Light and Dark are created once, on first use of the companion, and each read returns the
     * same instance.
     */
    companion object {
        /**
         * Some roles here share a value: surface equals cardBackground, and primaryVariant equals
         * buttonPressed. Changing one of a pair leaves the other as it was, so the two stop
         * matching.
         */
        val Light = AppColors(
            isLight = true,
            background = Color(0xFFFFFFFF),
            surface = Color(0xFFF5F5F7),
            onSurface = Color(0xFF22252B),
            cardBackground = Color(0xFFF5F5F7),
            textPrimary = Color(0xFF22252B),
            textSecondary = Color(0xFF6B6F76),
            titleText = Color(0xFF22252B),
            content = Color(0xFF22252B),
            contentSecondary = Color(0xFF6B6F76),
            listItemText = Color(0xFF22252B),
            icon = Color(0xFF22252B),
            iconTint = Color(0xFF6B6F76),
            topBarContent = Color(0xFF22252B),
            primary = Color(0xFF2F6BD8),
            primaryVariant = Color(0xFF14213D),
            accent = Color(0xFF2A9D8F),
            buttonBackground = Color(0xFF2F6BD8),
            buttonText = Color(0xFFFFFFFF),
            buttonPressed = Color(0xFF14213D),
            badgeBackground = Color(0xFF9966CC),
            onBadge = Color(0xFFFFFFFF),
            divider = Color(0xFFDDDDE1),
        )

        /**
         * Here primaryVariant equals accent and buttonPressed equals cardBackground, unlike in
         * Light. primary, buttonBackground, buttonText, accent, badgeBackground and onBadge hold
         * the same values in both sets, so these look alike in either theme.
         */
        val Dark = AppColors(
            isLight = false,
            background = Color(0xFF14213D),
            surface = Color(0xFF22252B),
            onSurface = Color(0xFFFFFFFF),
            cardBackground = Color(0xFF2A3439),
            textPrimary = Color(0xFFFFFFFF),
            textSecondary = Color(0xFFB0B3B8),
            titleText = Color(0xFFFFFFFF),
            content = Color(0xFFFFFFFF),
            contentSecondary = Color(0xFFB0B3B8),
            listItemText = Color(0xFFFFFFFF),
            icon = Color(0xFFFFFFFF),
            iconTint = Color(0xFFB0B3B8),
            topBarContent = Color(0xFFFFFFFF),
            primary = Color(0xFF2F6BD8),
            primaryVariant = Color(0xFF2A9D8F),
            accent = Color(0xFF2A9D8F),
            buttonBackground = Color(0xFF2F6BD8),
            buttonText = Color(0xFFFFFFFF),
            buttonPressed = Color(0xFF2A3439),
            badgeBackground = Color(0xFF9966CC),
            onBadge = Color(0xFFFFFFFF),
            divider = Color(0xFF6B6F76),
        )
    }
}

/** The app's text styles. */
data class AppTypography(
    val display: TextStyle = TextStyle(fontSize = 34.sp, fontWeight = FontWeight.Bold, lineHeight = 40.sp),
    val headingH1: TextStyle = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, lineHeight = 34.sp),
    val H2: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp),
    val headline: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 30.sp),
    val header: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp),
    val headerTitle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp),
    val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp),
    val sectionTitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
    val cardTitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp),
    val titleSmall: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp),
    val resultTitle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp),
    val B1: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
    val listItem: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
    val button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp),
    val bodySmall: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val resultSubtitle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val labelStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp),
    val valueStyle: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp),
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val small: TextStyle = TextStyle(fontSize = 11.sp, lineHeight = 14.sp),
)

/**
 * This is a static local: readers are not tracked one by one, so providing a different set
 * recomposes the whole subtree under the provider. With no provider above, reads get Light.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors.Light }

/**
 * Without a provider, reads get every style's default value.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** Provides the app's colours (light or dark) and text styles to [content]. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // A change of darkTheme swaps the provided colour set, which for these static locals redraws
    // all of content. The typography is rebuilt with its default values on each call.
    CompositionLocalProvider(
        LocalAppColors provides if (darkTheme) AppColors.Dark else AppColors.Light,
        LocalAppTypography provides AppTypography(),
        content = content,
    )
}

/** The current theme's values, read inside [AppTheme]. */
object AppTheme {
    val colors: AppColors
        /**
         * ReadOnlyComposable marks a getter that only reads composition state, so it adds no group
         * of its own. It still has to be called during composition.
         */
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppTypography
        /**
         * Returns the nearest provided styles, or the defaults outside AppTheme.
         */
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current
}
