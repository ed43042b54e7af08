/*
 * Moves the shared state to pending, blocks on the Amplitude client's fetch, then hands off to a
 * backend sync, or marks a fetch error.
 */
package app.experiments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AmplitudeFetchJob(private val manager: ExperimentsManager) {
    suspend fun run(scope: CoroutineScope) {
        val targetState = manager.state

        try {
            targetState.update { AccountManager.PENDING_AMPLITUDE_FETCH }
            val client = manager.amplitudeClient
            val future = client.fetch(null)
            future.get()

            targetState.update { AccountManager.PENDING_BACKEND_SYNC }
            // The sync is launched, not awaited, so run returns once the fetch ends and the sync
            // sets the final state later.
            scope.launch {
                RetryingFetchJob(manager).run()
            }
        } catch (e: Exception) {
            targetState.update { AccountManager.AMPLITUDE_FETCH_ERROR }
        }
    }
}
