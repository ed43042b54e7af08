/*
 * Sends Unit on the logout channel only when Logout.of maps the signed-in flag to MUST_LOGOUT.
 */
package app.navigation

import app.session2.UserSessionManager
import app.util2.Logout

class LogoutChecker(private val viewModel: MainScreenViewModel) {
    suspend fun check() {
        when (Logout.of((viewModel.trialManager.handler as UserSessionManager).isSignedIn)) {
            Logout.MUST_LOGOUT -> viewModel.logoutChannel.send(Unit)
            else -> {}
        }
    }
}
