package app.signupoptions

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

class DelayedSignInCoroutine(
    val viewModel: OnboardingViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Seven seconds caps how long sign-in waits on purchase status.
        val timeout = 7L.toDuration(DurationUnit.SECONDS)
        val refresh = DelayedRefreshAction(viewModel)

        // Gives the purchase sync up to the timeout, then emits either way.
        withTimeoutOrNull(timeout) { refresh() }
        // Runs even when the sync timed out. Any other sync failure propagates and skips this
        // emit.
        collector.emit(Unit)
    }
}
