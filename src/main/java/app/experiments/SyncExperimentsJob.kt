/*
 * Sends the Amplitude user and device ids to the backend. Each id is null when the client has no
 * user provider or no user.
 */
package app.experiments

import java.io.IOException
import app.network2.NetworkingErrorException

class SyncExperimentsJob(private val manager: ExperimentsManager) {
    suspend fun sync() {
        val user = manager.amplitudeClient.userProvider?.user

        val amplitudeUserId = user?.userId
        val deviceId = user?.deviceId

        val result = manager.backendApi.fetchExperiments(amplitudeUserId, deviceId)
        // Any other result is ignored. This IOException is what RetryingFetchJob retries.
        if (result is NetworkingErrorException) {
            throw IOException("error synching experiments with backend")
        }
    }
}
