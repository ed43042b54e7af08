package app.signupoptions

import app.onboarding.OnboardingDestination
import io.reactivex.rxjava3.core.Observable
import onboarding2.OnboardingDestinationData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Kind 0 expects a GoogleSignInAccount and every other kind expects Unit, so a value of the wrong
 * type throws ClassCastException.
 */
class SignInResultHandler(
    val viewModel: OnboardingViewModel,
    val kind: Int
) : Consumer<Any>, Function<Any, Any> {
    override fun accept(value: Any) {
        when (this.kind) {
            0 -> {
                value as GoogleSignInAccount
                viewModel.googleSignInEvent.accept(value)
            }
            else -> {
                value as Unit
                viewModel.navigateEvent.accept(Unit)
            }
        }
    }

    /**
     * Ignores kind. After the sync and the purchase status, a new account is offered the
     * paywall and goes on to the onboarding's end; a known one goes home.
     */
    override fun apply(value: Any): Any {
        val isNewUser = value as Boolean
        val model = viewModel
        return model.backendSynchronizer.createSyncFlow()
            .doOnNext { model.unseenExercisesHelper.postUpdate() }
            .flatMap { SignupOptionsTokenHandler(model, 2).apply(Unit) as Observable<*> }
            .map {
                if (isNewUser) OnboardingDestinationData(OnboardingDestination.ONBOARDING_WELCOME, true)
                else OnboardingDestinationData(OnboardingDestination.HOME, false)
            }
    }
}
