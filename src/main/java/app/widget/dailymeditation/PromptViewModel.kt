package app.widget.dailymeditation

import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger

class PromptViewModel(
    val eventTracker: AnalyticsEventLogger
) : ViewModel() {

    internal var sourceName: String? = null

    /**
     * Stored in the ViewModel, so it outlasts configuration changes.
     */
    var hasTrackedView: Boolean = false
}
