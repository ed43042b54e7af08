package app.navigation

import com.dalnolix.geonosis.features.home.MainScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class InAppMessageDelayJob(private val fragment: MainScreenFragment) : suspend (CoroutineScope) -> Unit {
    // After a short delay, lets the next in-app message be shown and flushes tracked events.
    override suspend fun invoke(p1: CoroutineScope) {
        // Cancelling the scope during this 3000 ms wait throws, so neither step below runs.
        delay(3000L)
        fragment.customBrazeInAppMessageManagerListener.canDisplay = true
        fragment.mainScreenViewModel.eventTracker.analyticsIntegration.brazeIntegration.braze.requestImmediateDataFlush()
    }
}
