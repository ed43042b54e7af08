package app.theme

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.view.ContextThemeWrapper
import com.dalnolix.geonosis.R

/**
 * The context a session screen inflates its views with. When the screen forces dark mode, its
 * views resolve the app theme's night resources whatever the device is set to; otherwise the
 * given context is used as it is.
 */
fun themedContext(context: Context, forceDarkMode: Boolean): Context {
    if (!forceDarkMode) {
        return context
    }
    val configuration = Configuration(context.resources.configuration)
    configuration.uiMode =
        (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
    return ContextThemeWrapper(context, R.style.AppTheme).apply { applyOverrideConfiguration(configuration) }
}
