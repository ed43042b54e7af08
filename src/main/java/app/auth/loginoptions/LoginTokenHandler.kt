package app.auth.loginoptions

import app.firebase.core.AppUtils
import app.home2.DailyMeditationUpdater
import app.work.BackgroundTask
import hc.c_2
import hc.e_2

/**
 * Merged lambda for token results (accept) and the apply step that also starts a background update.
 * @param type 0 = Google, otherwise = Facebook
 */
class LoginTokenHandler(
    private val type: Int,
    private val viewModel: LoginViewModel
) : c_2<Any>, e_2<Any, Any> {
    /**
     * t must be a String token. Both branches emit on facebookLoginEvents before the login request
     * starts.
     */
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val googleToken = t as String
                Kd.c_2.a.a("[CREDENTIAL_DEBUG] google token recieved")
                viewModel.facebookLoginEvents.i(Unit)
                viewModel.gatewayTwo.startLoginRequest(
                    googleToken,
                    AppUtils.getExperimentsUuid(viewModel.sharedPreferences) ?: "",
                    ""
                )
            }
            else -> {
                val facebookToken = t as String
                viewModel.facebookLoginEvents.i(Unit)
                val facebookLoginHelper = viewModel.gatewayOne
                val experimentsUuid = AppUtils.getExperimentsUuid(viewModel.sharedPreferences) ?: ""
                // The Facebook request is posted to the core's thread instead of running on
                // this call.
                facebookLoginHelper.tatooineHandler.post(
                    BackgroundTask(facebookLoginHelper, facebookToken, experimentsUuid, 17)
                )
            }
        }
    }

    /**
     * Ignores t; the result is created before the update on recentlyPlayedHelper is started.
     */
    override fun apply(t: Any): Any {
        val result = ec.e_2.h(Unit)
        val recentlyPlayedHelper = viewModel.recentlyPlayedHelper
        Vc.E_2.y(
            Vc.E_2.d(),
            null,
            DailyMeditationUpdater(recentlyPlayedHelper, null),
            3
        )
        return result
    }
}
