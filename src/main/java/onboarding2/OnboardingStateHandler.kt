/*
 * Handles another set of onboarding events as RxJava consumers chosen by an integer type, casting
 * each payload before use. The last branch takes the GL view's metrics and, on the fragment's
 * first call only, sets the view model's delegate, builds the launcher if the view model has none,
 * applies the insets, attaches the launcher to the GL view and then starts Moai, in that order.
 */
package onboarding2

import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import app.pelbevik.GlViewMetrics
import dispatch.CallbackTask
import java.lang.ref.WeakReference

class OnboardingStateHandler(
    private val view: OnboardingFragment,
    private val type: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {

    override fun accept(any: Any) {
        val view = view
        when (type) {
            0 -> {
                val view = view
                val param = any as Unit
                view.timePickerHelper.dismissed.accept(Unit)
            }
            1 -> {
                val view = view
                val param = any as OnboardingData
                // Type 1 wraps the onboarding data in a login-options OnboardingCardAction and
                // passes it to runAction.
                OnboardingFragment.runAction(view, OnboardingCardAction(view, param, 0))
            }
            2 -> {
                val view = view
                val param = any as Unit
                OnboardingFragment.runAction(view, OnboardingInvoker(view, 1))
            }
            3 -> {
                val view = view
                val param = any as Unit
                view.requireActivity().window.clearFlags(128)
            }
            4 -> {
                val view = view
                // The pair holds a numeric callback id and a track name. The id is read through
                // Number, so any boxed numeric type is accepted before toInt.
                val param = any as Pair<*, *>
                val cb = (param.first as Number).toInt()
                val trackName = param.second as String
                val moaiView = view.binding.moaiGlView
                moaiView.queueEvent(CallbackTask(moaiView, cb, trackName, 2))
            }
            else -> {
                val view = view
                val param = any as GlViewMetrics
                val oneTapArgs = view.credentialViewModel
                val checkPending = false
                // resumeCheckPending is cleared on every metrics event, even after setup has
                // already run.
                view.mainViewModel.resumeCheckPending = checkPending
                // The Moai launcher is set up only once per fragment
                if (!view.viewCreated) {
                    view.viewCreated = true
                    val loginViewModel = view.onboardingViewModel
                    // hasCompletedOnboarding takes credentialViewModel.useMinimalOnboarding. The
                    // launcher call below gets that value first and then existingUser.
                    val doSkipLogin = oneTapArgs.useMinimalOnboarding
                    val useMinimalOnboarding = oneTapArgs.existingUser
                    loginViewModel.hasCompletedOnboarding = doSkipLogin
                    loginViewModel.moaiDelegate = OnboardingBridge(WeakReference(loginViewModel), loginViewModel.audioHelper, loginViewModel.eventTracker, loginViewModel.sharedPreferences, loginViewModel.viewModelScope)
                    // A launcher already held by the view model is reused unchanged; only a
                    // missing one is built from the current width, height, scale and dark mode
                    // value.
                    if (loginViewModel.moaiLauncher == null) {
                        val iApplication = loginViewModel.tatooineApplication
                        val width = param.width
                        val height = param.height
                        val scale = loginViewModel.scale
                        // A dark mode value that is not a non-null Boolean makes this cast throw.
                        val darkMode = (loginViewModel.isDarkModeEnabled.get() as Boolean)
                        val paywallId = loginViewModel.experimentsManagerWrapper.getAllExperimentValues()
                        val v = loginViewModel.moaiDelegate
                        loginViewModel.moaiLauncher = iApplication.getMoaiLauncherOnboarding(width, height, scale, darkMode, doSkipLogin, useMinimalOnboarding, false, paywallId, v)
                    }
                    // Insets are applied whether the launcher was just built or reused, and always
                    // before the GL view receives it.
                    loginViewModel.getMoaiLauncher().setSafeAreaInsets(param.safeInsetTop, param.safeInsetLeft, param.safeInsetBottom, param.safeInsetRight)
                    view.binding.moaiGlView.setMoaiLauncher(view.onboardingViewModel.getMoaiLauncher())
                    view.onboardingViewModel.startMoai(false)
                }
            }
        }
    }
}
