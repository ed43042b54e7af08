package app.cancellation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger as EventTracker
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class CancellationViewModel(
    private val eventTracker: EventTracker,
) : ViewModel() {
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
     * No replay or buffer, so events emitted while nothing collects are lost.
     */
    val events = MutableSharedFlow<NavigateToAreYouSure>()
    /**
     * Read-only view handed to collectors.
     */
    val eventFlow = events.asSharedFlow()
}
