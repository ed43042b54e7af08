/*
 * Runs the backend sync through ApiClient.retryFunction with the given retry count, delays and
 * factor. It then sets SUCCESS, or BACKEND_SYNC_ERROR when an IOException escapes.
 */
package app.experiments

import java.io.IOException
import kotlinx.coroutines.flow.update
import app.network2.ApiClient

class RetryingFetchJob(private val manager: ExperimentsManager) {
    suspend fun run() {
        try {
            ApiClient.retryFunction(
                times = 8,
                initialDelay = 100,
                maxDelay = 1000,
                factor = 2.0
            ) {
                SyncExperimentsJob(manager).sync()
            }
        } catch (e: IOException) {
            manager.state.update { AccountManager.BACKEND_SYNC_ERROR }
            return
        }

        manager.state.update { AccountManager.SUCCESS }
    }
}
