/*
 * Takes a sign-in token from Google (kind 0) or Facebook (any other kind), emits the sign-in
 * request event, and then starts the backend login with the token and the stored experiments UUID.
 * apply is the purchase-status sync step.
 */
package app.signupoptions

import kotlinx.coroutines.rx3.rxSingle
import app.work.BackgroundTask
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SignupOptionsTokenHandler(
    val viewModel: OnboardingViewModel,
    val kind: Int,
) : Consumer<Any>, Function<Unit, Any> {

    override fun accept(token: Any) {
        when (kind) {
            0 -> {
                token as String
                // In both branches the request event is emitted before the login starts.
                viewModel.signInRequestEvent.accept(Unit)

                val backendSynchronizer = viewModel.googleAuthState
                // A missing experiments UUID is sent as an empty string, not as null.
                val experimentUUID =
                    viewModel.sharedPreferences.getString("experiments_uuid", null).orEmpty()
                backendSynchronizer.startLoginRequest(token, experimentUUID, "")
            }
            else -> {
                token as String
                viewModel.signInRequestEvent.accept(Unit)

                val facebookAuthenticator = viewModel.facebookAuthState
                val experimentUUID =
                    viewModel.sharedPreferences.getString("experiments_uuid", null).orEmpty()
                // The Facebook login is not called here but posted as a BackgroundTask to the
                // authenticator's handler.
                facebookAuthenticator.tatooineHandler.post(
                    BackgroundTask(
                        facebookAuthenticator,
                        token,
                        experimentUUID,
                        17,
                    ),
                )
            }
        }
    }

    /**
     * apply ignores its input: the purchase status is refreshed on each call, and the chain goes on
     * on the view model's scheduler (the main thread), where the screen navigates.
     */
    override fun apply(it: Unit): Any =
        rxSingle { viewModel.purchaseManager.syncPurchaseStatus() }.toObservable().observeOn(viewModel.sessionFlow)
}
