package app.signupoptions

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import hc.c_2
import hc.e_2

class LoginResultHandler(
    val viewModel: OnboardingViewModel
) : c_2, e_2 {
    /**
     * The value must be Unit, or the cast throws.
     */
    override fun accept(value: Any) {
        value as Unit
        viewModel.loginSuccessEvent.i(Unit)
    }

    /**
     * Records the login with its source, then passes on only the new-user flag. The input must be
     * a Pair of Boolean and SignUpOrLoginSources.
     */
    override fun apply(value: Any): Any {
        val pair = value as Pair<*, *>
        val accountManager = viewModel.accountManager
        val isNewUser = pair.first as Boolean
        accountManager.onLogin(isNewUser, pair.second as SignUpOrLoginSources)
        return isNewUser
    }
}
