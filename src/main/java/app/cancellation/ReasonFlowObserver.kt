/*
 * Collects the view model's navigation events and hands each one to a new ReasonResultCollector;
 * collectLatest cancels unfinished handling when a newer event arrives.
 */
package app.cancellation

import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment
import kotlinx.coroutines.flow.collectLatest

internal class ReasonFlowObserver(private val fragment: CancellationReasonFragment) {
    suspend fun observe() {
        fragment.viewModel.eventFlow.collectLatest { event ->
            ReasonResultCollector(fragment).onEvent(event)
        }
    }
}
