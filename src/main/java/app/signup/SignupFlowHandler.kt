package app.signup

import io.reactivex.rxjava3.functions.Consumer as c_2
import io.reactivex.rxjava3.functions.Function as e_2
import app.onboarding.OnboardingDestination
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

class SignupFlowHandler(val viewModel: SignupViewModel) : c_2<Any>, e_2<Any, Any> {
    /**
     * The input must be a Pair whose first value is a Boolean. The marketing version is saved only
     * when that value is true.
     */
    override fun accept(t: Any) {
        if ((t as Pair<*, *>).first as Boolean) {
            viewModel.whatsNewHelper.saveWhatsNewMarketingVersion()
        }
    }

    /**
     * The input must be a bare Boolean, not the tagged Pair; the view model has recorded the
     * sign-in with it.
     */
    override fun apply(t: Any): Any {
        t as Boolean

        // After the sync: the unseen-exercises state is refreshed, the purchase status within
        // its time limit, then the new account is offered the paywall.
        return viewModel.backendSynchronizer.createSyncFlow()
            .doOnNext { viewModel.unseenExercisesHelper.postUpdate() }
            .flatMap { viewModel.newUserState.value }
            .map { SignupWithEmailToPaywallAction(PurchaseTrigger.PostSignUp, OnboardingDestination.HOME.name) }
    }
}
