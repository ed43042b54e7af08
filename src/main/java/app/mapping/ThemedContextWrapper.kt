/*
 * Wraps a context so its resources and theme come from a configuration copy, with night mode
 * forced on when requested.
 */
package app.mapping

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

class ThemedContextWrapper(context: Context, forceDark: Boolean) : ContextWrapper(context) {

    private val themedContext = context.run {
        val nightModeConfig = Configuration(resources.configuration).apply {
            if (forceDark) {
                // Clears the night bits in uiMode, then sets them to night-yes. When forceDark is
                // false, the copy keeps the original uiMode.
                uiMode = uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
            }
        }
        createConfigurationContext(nightModeConfig)
    }

    override fun getResources(): Resources {
        return themedContext.resources
    }

    override fun getTheme(): Resources.Theme {
        return themedContext.theme
    }

}
