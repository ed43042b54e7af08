/*
 * Holds the screen's analytics logger and its one-off event stream. Callers emit into the mutable
 * flow, and the fragment collects the read-only view of it.
 */
package app.fragments.support

import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ThanksForStayingViewModel(val eventTracker: AnalyticsEventLogger) : ViewModel() {

    /**
     * With no replay or buffer, emit waits until each current collector takes the event. An event
     * emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<ThanksForStayingEvent>()
    val eventFlow: SharedFlow<ThanksForStayingEvent> = events.asSharedFlow()

    fun logOpenedScreenEvent() = eventTracker.trackThanksForStayingScreenView()
}

/** What the thanks-for-staying screen sends: Navigate leaves the cancel flow for home. */
enum class ThanksForStayingEvent {
    Navigate,
}
