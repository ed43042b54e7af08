/*
 * Holds the on/off state of each cancellation reason and turns UI events into navigation events.
 * ReasonSelected replaces the state with a toggled copy, so Compose readers of selectedReasons
 * recompose. CancellationReasonDefault picks a reason and emits NavigateToAreYouSure on events,
 * which the fragment-side collectors read through eventFlow.
 */
package app.cancellation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger as EventTracker
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CancellationViewModel(
    val eventTracker: EventTracker,
) : ViewModel() {
    /**
     * All five reasons start unselected; the sorted map keeps its keys in their natural order, and
     * that order decides which selected reason is sent.
     */
    val selectedReasons: MutableState<CancellationReasonState> =
        mutableStateOf(
            CancellationReasonState(
                sortedMapOf(
                    CancellationReason.TECHNICAL_ISSUES to false,
                    CancellationReason.DONT_USE_ANYMORE to false,
                    CancellationReason.OUT_OF_PRICE_RANGE to false,
                    CancellationReason.NOT_READY_TO_COMMIT to false,
                    CancellationReason.OTHER to false,
                ),
            ),
        )

    /**
     * This flow has no replay, so an event emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<NavigateToAreYouSure>()
    val eventFlow = events.asSharedFlow()
    val navigationEvents get() = eventFlow

    /**
     * A selected reason is toggled; the default event goes on to the are-you-sure step with the
     * first selected reason, or OTHER when none is selected.
     */
    fun handleUIEvent(event: CancellationEvent) {
        val items = selectedReasons.value.items as Map<CancellationReason, Boolean>
        // A new map is built rather than changing the old one, so the MutableState sees a new
        // value; a reason absent from the map counts as false and is added as true.
        when (event) {
            is ReasonSelected -> selectedReasons.value =
                CancellationReasonState(sortedMapOf(*items.toList().toTypedArray()).apply { put(event.reason, !(items[event.reason] ?: false)) })
            is CancellationReasonDefault -> {
                // For example, selecting TECHNICAL_ISSUES and then toggling it again leaves every
                // entry false, so OTHER is sent.
                val reason = items.entries.firstOrNull { it.value }?.key ?: CancellationReason.OTHER
                viewModelScope.launch { events.emit(NavigateToAreYouSure(reason)) }
            }
        }
    }
}
