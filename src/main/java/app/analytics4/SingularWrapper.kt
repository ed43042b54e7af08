package app.analytics4

import admin.menu.AnalyticsLogger
import android.content.Context
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig

/**
 * Holds Singular's configuration and forwards events to Singular.
 */
class SingularWrapper(
    val singularConfig: SingularConfig,
    // Never read here; its type stood under the name of an unrelated SDK class (EventTracker).
    val tracker: Any?,
    val analyticsLoggerHelper: AnalyticsLogger,
    val context: Context,
) {
    /**
     * Each event is also logged locally with a "{Singular}" prefix and no properties before it
     * goes to Singular.
     */
    fun trackEvent(eventName: String) {
        analyticsLoggerHelper.logEvent("{Singular} [$eventName]", null)
        Singular.event(eventName)
    }
}
