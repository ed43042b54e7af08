/*
 * Clears the stored credential state through the session's CredentialManager, logging any
 * exception with Timber instead of letting it propagate.
 */
package app.session2

import androidx.credentials.ClearCredentialStateRequest
import timber.log.Timber

internal class LogoutCleanup(
    private val session: UserSessionManager,
) {
    suspend fun run() {
        try {
            session.dataSource.clearCredentialState(ClearCredentialStateRequest())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
