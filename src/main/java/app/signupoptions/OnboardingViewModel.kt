package app.signupoptions

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.network4.ServiceGatewayB
import app.purchases.PurchaseManager
import app.session2.ApplicationHandlers
import app.session2.FacebookLoginHelper
import app.session2.OnboardingState
import app.session2.SessionUpdaters
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData

/**
 * Gathers Facebook and Google sign-in results into one set of events. Every subscription made here
 * is released in onCleared.
 */
class OnboardingViewModel(
    val googleSignInHelper: OnboardingState,
    val googleAuthState: ServiceGatewayB,
    val facebookSignInHelper: FacebookLoginHelper,
    val facebookAuthState: ServiceGatewayB,
    val sharedPreferences: SharedPreferences,
    val accountManager: UserSessionManager,
    val backendSynchronizer: SessionUpdaters,
    val sessionStore: UserEventsSource,
    val eventTracker: AnalyticsEventLogger,
    val unseenExercisesHelper: ApplicationHandlers,
    val purchaseManager: PurchaseManager,
    val sessionFlow: ec.j_2
) : ViewModel() {
    var onboardingData: OnboardingData? = null
    /**
     * Each new-user stream is tagged with its source before the shared handlers run.
     * LoginResultHandler records the login and yields the flag, and kind 2 takes
     * SignInResultHandler's Unit branch.
     */
    val signInResults = ec.e_2.k(
        facebookAuthState.newUserEvents.value.j(SignUpSourceMapper.facebookMapper),
        googleAuthState.newUserEvents.value.j(SignUpSourceMapper.googleMapper)
    )
        .j(LoginResultHandler(this))
        .e(SignInResultHandler(this, 2))

    /**
     * Built on first access, after construction has finished.
     */
    val lazyAuthEvent = lazy(AppComponent(this, 0))
    val googleLoginFlow = ec.e_2.k(
        facebookAuthState.loginFlow.value,
        googleAuthState.loginFlow.value
    )
    val signUpStateFlow = ec.e_2.k(
        facebookAuthState.signUpStateEvents.value,
        googleAuthState.signUpStateEvents.value
    )
    val lazyPurchaseEvent = lazy(AppComponent(this, 1))
    val lazyBillingEvent = lazy(AppComponent(this, 2))
    val lazyOnboardingEvent = lazy(AppComponent(this, 3))
    val lazyDataEvent = lazy(AppComponent(this, 4))
    val lazyStatusEvent = lazy(AppComponent(this, 5))
    /**
     * Initializers run in declaration order, so these events exist before init subscribes handlers
     * that push into them.
     */
    val signInRequestEvent = vc.f_2()
    val navigateEvent = vc.f_2()
    val loginSuccessEvent = vc.f_2()
    val errorEvent = vc.f_2()
    val googleSignInEvent = vc.f_2()
    val facebookSignInEvent = vc.f_2()
    /**
     * Holds every subscription from init until onCleared disposes them.
     */
    val disposables = fc.a_2(0)

    init {
        // Forward the sign-in helpers' events to this view model until it is cleared.
        val onError = jc.b.e
        // Token handler index 0 serves Google and index 1 serves Facebook, below.
        val googleSignInObserver = kc.f_2(SignupOptionsTokenHandler(this, 0), onError)
        googleSignInHelper.tokenEvents.value.p(googleSignInObserver)
        disposables.a(googleSignInObserver)

        val googleStatusObserver = kc.f_2(SignInResultHandler(this, 0), onError)
        googleSignInHelper.accountEvents.value.p(googleStatusObserver)
        disposables.a(googleStatusObserver)

        // Login successes arrive as Unit, which is what LoginResultHandler.accept casts to.
        val googleErrorObserver = kc.f_2(LoginResultHandler(this), onError)
        googleSignInHelper.loginSuccessEvents.value.p(googleErrorObserver)
        disposables.a(googleErrorObserver)

        val facebookSignInObserver = kc.f_2(SignupOptionsTokenHandler(this, 1), onError)
        facebookSignInHelper.tokenEvents.value.p(facebookSignInObserver)
        disposables.a(facebookSignInObserver)

        // Kind 1 takes the Unit branch of SignInResultHandler, so Facebook navigate events reach
        // navigateEvent.
        val facebookStatusObserver = kc.f_2(SignInResultHandler(this, 1), onError)
        facebookSignInHelper.navigateEvents.value.p(facebookStatusObserver)
        disposables.a(facebookStatusObserver)
    }

    public override fun onCleared() {
        super.onCleared()
        // After this, the helpers, which may outlive this view model, no longer call into it.
        disposables.c()
    }
}
