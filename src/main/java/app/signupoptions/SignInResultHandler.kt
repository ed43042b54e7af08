package app.signupoptions

import app.holder.CalendarState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.internal.measurement.H1_2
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
     * Ignores kind. The new-user flag feeds two steps of the returned chain.
     */
    override fun apply(value: Any): Any {
        val isNewUser = value as Boolean
        val model = viewModel
        return model.backendSynchronizer.createSyncFlow()
            .e(H1_2(isNewUser, 12, model))
            .e(SignupOptionsTokenHandler(model, 2))
            .e(CalendarState(model, isNewUser))
    }
}
