package app.auth.loginoptions

import kotlinx.coroutines.rx3.rxSingle
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The type chooses the role: 1 records a login and 2 starts the sync chain. The Google observer
 * builds it with 0 and only uses accept.
 */
class LoginStepHandler(val viewModel: LoginViewModel, val type: Int) : Consumer<Any>, Function<Any, Any> {

    /**
     * Ignores type and forwards any Unit to navigationEvents.
     */
    override fun accept(t: Any) {
        viewModel.navigationEvents.accept(Unit)
    }

    /**
     * A type other than 1 treats the input as the Boolean returned by type 1.
     */
    override fun apply(t: Any): Any = when(type) {
        1 -> {
            t as Pair<Boolean, SignUpOrLoginSources>
            viewModel.accountManager.onLogin(t.component1() as Boolean, t.component2() as SignUpOrLoginSources)
            t.component1()
        }
        else -> {
            val isNewUser = t as Boolean
            // After the sync and the purchase status, a new account goes through onboarding and a
            // known one to the home tab bar.
            viewModel.backendSynchronizer.createSyncFlow()
                .flatMap { rxSingle { viewModel.purchaseManager.syncPurchaseStatus() }.toObservable() }
                .map { if (isNewUser) LoginOptionsToOnboardingDirections(false, false) else LoginOptionsToHomeTabBarDirections() }
        }
    }

}
