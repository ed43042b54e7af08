package app.auth.loginoptions

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import hc.c_2
import hc.e_2
import kotlinx.coroutines.rx3.rxObservable

/**
 * Merged lambda for handling Google sign-in success and the onboarding event.
 * @param type 0 = Google sign-in account received, otherwise = onboarding event
 */
class LoginAccountHandler(
    private val type: Int,
    private val viewModel: LoginViewModel
) : c_2<Any>, e_2<Any, Any> {
    /**
     * Type 0 needs t to be a GoogleSignInAccount. Other types ignore t and emit Unit.
     */
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val googleSignInAccount = t as GoogleSignInAccount
                viewModel.syncEvents.i(googleSignInAccount)
            }
            else -> {
                viewModel.onboardingEvents.i(Unit)
            }
        }
    }

    /**
     * Uses neither t nor type; builds an Observable on DelayedSyncCoroutine, whose channel is the
     * builder's producer scope, and observes it on viewModel.viewModelBinding.
     */
    override fun apply(t: Any): Any {
        return rxObservable<Unit> { DelayedSyncCoroutine(viewModel, this) }
            .observeOn(viewModel.viewModelBinding)
    }
}
