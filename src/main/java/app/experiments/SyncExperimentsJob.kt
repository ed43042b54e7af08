package app.experiments

import java.io.IOException
import network.NetworkError

class SyncExperimentsJob(private val manager: ExperimentsManager) {
    suspend fun sync() {
        // A missing user sends null ids to the backend instead of failing.
        val user = manager.amplitudeClient.n?.a()

        val amplitudeUserId = user?.a
        val deviceId = user?.b

        val result = manager.backendApi.fetchExperiments(amplitudeUserId, deviceId)
        // This is an IOException so RetryingFetchJob retries it.
        if (result is NetworkError) {
            throw IOException("error synching experiments with backend")
        }
    }
}
