/*
 * Holds the screen state, one-shot events and the management URLs result for the fragment.
 * Creating it starts the URL fetch, and refreshPurchaserInfo clears the purchase cache and
 * re-syncs within seven seconds.
 */
package cancelsubscription.stripe.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network2.NetworkResult
import app.purchases.PurchaseManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ViewState

class StripeCancellationInstructionsViewModel(
    val repository: ManagementUrlsRepository,
    val purchaseManager: PurchaseManager
) :
    ViewModel() {
    /**
     * Starts in SHOW_CONTENT, and state exposes it as read-only.
     */
    val stateFlow =
        MutableStateFlow(
            StripeCancellationInstructionsState(
                screenStatus = ViewState.SHOW_CONTENT
            )
        )
    val state: StateFlow<StripeCancellationInstructionsState> = stateFlow.asStateFlow()
    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and otherwise
     * emit waits for the collectors.
     */
    val eventFlow = MutableSharedFlow<DelayedTraitsTask>()
    val events: SharedFlow<DelayedTraitsTask> = eventFlow.asSharedFlow()

    // Result of the management URLs request, null until it completes
    val managementUrls = MutableStateFlow<NetworkResult?>(null)

    /**
     * Runs once per instance, so a configuration change that keeps the view model does not fetch
     * again.
     */
    init {
        // Fire-and-forget fetch on init
        viewModelScope.launch {
            FetchAndUpdateUrls(this@StripeCancellationInstructionsViewModel)
        }
    }

    /** The fragment calls this on every start; the refresh runs in viewModelScope. */
    fun refreshPurchaserInfo() {
        // Each call launches a separate coroutine, so quick restarts can run overlapping
        // refreshes.
        viewModelScope.launch { RefreshPurchaserInfo(this@StripeCancellationInstructionsViewModel) }
    }
}
