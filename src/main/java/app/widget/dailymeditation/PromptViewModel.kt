package app.widget.dailymeditation

import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.djinni_interfaces.Event
import org.json.JSONObject

class PromptViewModel(
    val eventTracker: AnalyticsEventLogger
) : ViewModel() {

    internal var sourceName: String? = null

    /**
     * Stored in the ViewModel, so it outlasts configuration changes.
     */
    var hasTrackedView: Boolean = false

    /**
     * Logs WidgetPromptSeen for [source] once per view model: the first call keeps the source,
     * later calls (a recreated fragment) log nothing.
     */
    fun trackViewIfNeeded(source: String) {
        if (sourceName == null) {
            sourceName = source
            val properties = JSONObject()
            properties.put("source", source)
            eventTracker.logEvent(Event("WidgetPromptSeen", AnalyticsEventLogger.toPropertyMap(properties)))
        }
    }
}
