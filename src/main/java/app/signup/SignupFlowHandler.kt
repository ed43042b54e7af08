package app.signup

import hc.c_2
import hc.e_2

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
     * The input must be a bare Boolean, not the tagged Pair. The same flag goes to completeSignIn
     * and recordSignup.
     */
    override fun apply(t: Any): Any {
        val isNewUser = t as Boolean

        return viewModel.backendSynchronizer.createSyncFlow()
            .e { viewModel.accountManager.completeSignIn(isNewUser) }
            .e { viewModel.unseenExercisesHelper.refreshUnseenExercises() }
            .e { viewModel.userSettings.recordSignup(isNewUser) }
    }
}
