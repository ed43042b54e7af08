/*
 * Gathers Google and Facebook sign-in for onboarding into Rx streams and relays. The signInResults
 * chain tags each auth result with its source, records the login, then syncs and maps to a
 * destination screen. The init block subscribes handlers to the sign-in helpers' streams, and
 * those handlers push into the relays. Each subscription is added to disposables and ended in
 * onCleared. Lazy fields let members declared earlier refer to relays declared below them.
 */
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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import com.jakewharton.rxrelay3.PublishRelay
import rx.operators.CallbackObserver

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
    val sessionFlow: Scheduler
) : ViewModel() {
    var onboardingData: OnboardingData? = null
    /**
     * Nothing runs until this is subscribed. A Facebook or Google flag becomes a Pair with its
     * source, LoginResultHandler calls onLogin and keeps the flag, and SignInResultHandler turns
     * the flag into a destination.
     */
    val signInResults = Observable.merge(
        facebookAuthState.lazyThree.value.map(SignUpSourceMapper.facebookMapper),
        googleAuthState.lazyThree.value.map(SignUpSourceMapper.googleMapper)
    )
        .map(LoginResultHandler(this))
        .flatMap { SignInResultHandler(this, 2).apply(it) as ObservableSource<*> }

    /**
     * Lazy defers the read until first access, after construction has assigned the relay declared
     * below.
     */
    val lazyAuthEvent = lazy { signInRequestEvent }
    val googleLoginFlow = Observable.merge(
        facebookAuthState.lazyOne.value,
        googleAuthState.lazyOne.value
    )
    val signUpStateFlow = Observable.merge(
        facebookAuthState.lazyTwo.value,
        googleAuthState.lazyTwo.value
    )
    /**
     * These use the same deferral as lazyAuthEvent for the relays declared below.
     */
    val lazyPurchaseEvent = lazy { navigateEvent }
    val lazyBillingEvent = lazy { loginSuccessEvent }
    val lazyOnboardingEvent = lazy { emailSignUpEvent }
    val lazyDataEvent = lazy { googleSignInEvent }
    val lazyStatusEvent = lazy { facebookSignInEvent }
    /**
     * Relays drop events that arrive while nothing subscribes, and they never terminate, so no
     * error can end them.
     */
    val signInRequestEvent = PublishRelay.create<Any>()
    val navigateEvent = PublishRelay.create<Unit>()
    val loginSuccessEvent = PublishRelay.create<Unit>()
    val emailSignUpEvent = PublishRelay.create<Any>()
    val googleSignInEvent = PublishRelay.create<Any>()
    val facebookSignInEvent = PublishRelay.create<Any>()
    val disposables = CompositeDisposable()

    init {
        // Forward the sign-in helpers' events to this view model until it is cleared.
        val onError = Functions.ON_ERROR_MISSING
        val googleSignInObserver = CallbackObserver(SignupOptionsTokenHandler(this, 0), onError)
        googleSignInHelper.planEventsDelegate.value.subscribe(googleSignInObserver)
        disposables.add(googleSignInObserver)

        // Kind 0 casts each value to GoogleSignInAccount and pushes it to googleSignInEvent.
        val googleStatusObserver = CallbackObserver(SignInResultHandler(this, 0), onError)
        googleSignInHelper.sleepSingleEventsDelegate.value.subscribe(googleStatusObserver)
        disposables.add(googleStatusObserver)

        // LoginResultHandler.accept expects Unit here and fires loginSuccessEvent.
        val googleErrorObserver = CallbackObserver(LoginResultHandler(this), onError)
        googleSignInHelper.singleEventsDelegate.value.subscribe(googleErrorObserver)
        disposables.add(googleErrorObserver)

        val facebookSignInObserver = CallbackObserver(SignupOptionsTokenHandler(this, 1), onError)
        // Only the access token string of each Facebook result reaches the handler.
        facebookSignInHelper.activityResultRegistryOwner.map { it.accessToken.token }.subscribe(facebookSignInObserver)
        disposables.add(facebookSignInObserver)

        // A Facebook error ends the sign-in; kind 1 takes the Unit branch of SignInResultHandler,
        // so it reaches navigateEvent.
        val facebookStatusObserver = CallbackObserver(SignInResultHandler(this, 1), onError)
        facebookSignInHelper.reauthorizeOnRequestInitializer.map { Unit }.subscribe(facebookStatusObserver)
        disposables.add(facebookStatusObserver)
    }

    /**
     * Disposing the composite ends every init subscription, and anything added afterwards is
     * disposed at once.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
