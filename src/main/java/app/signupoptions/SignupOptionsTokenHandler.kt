package app.signupoptions

import app.firebase.core.AppUtils
import app.reactive.createObserver
import app.work.BackgroundTask
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SignupOptionsTokenHandler(
    val viewModel: OnboardingViewModel,
    val kind: Int,
) : Consumer<Any>, Function<Unit, Any> {

    override fun accept(token: Any) {
        // Kind 0 sends the token to the backend login; any other kind posts it to the Facebook
        // authenticator's handler as a background task.
        when (kind) {
            0 -> {
                // The token must be a String; signingInEvent fires before the request starts.
                token as String
                viewModel.signingInEvent.accept(Unit)

                val backendSynchronizer = viewModel.backendSynchronizer
                // A missing experiments UUID becomes an empty string.
                val experimentUUID =
                    AppUtils.getExperimentsUuid(viewModel.sharedPreferences).orEmpty()
                backendSynchronizer.startLoginRequest(token, experimentUUID, "")
            }
            else -> {
                token as String
                viewModel.signingInEvent.accept(Unit)

                val facebookAuthenticator = viewModel.facebookAuthenticator
                val experimentUUID =
                    AppUtils.getExperimentsUuid(viewModel.sharedPreferences).orEmpty()
                facebookAuthenticator.handler.post(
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
     * apply ignores its input and creates an observer on each call.
     */
    override fun apply(it: Unit): Any =
        createObserver(SignupOptionsTokenFlow(viewModel, null)).map(viewModel.signUpStateFlow)
}
