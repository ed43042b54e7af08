/*
 * Acts as both Rx consumer and mapper: accept forwards Unit to loginSuccessEvent, while apply
 * records the login and returns the new-user flag.
 */
package app.signupoptions

import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class LoginResultHandler(
    val viewModel: OnboardingViewModel
) : Consumer<Any>, Function<Any, Any> {
    override fun accept(value: Any) {
        value as Unit
        viewModel.loginSuccessEvent.accept(Unit)
    }

    override fun apply(value: Any): Any {
        // The input must be a Pair of Boolean and login source, as SignUpSourceMapper builds it.
        val pair = value as Pair<*, *>
        val accountManager = viewModel.accountManager
        val isNewUser = pair.first as Boolean
        accountManager.onLogin(isNewUser, pair.second as SignUpOrLoginSources)
        return isNewUser
    }
}
