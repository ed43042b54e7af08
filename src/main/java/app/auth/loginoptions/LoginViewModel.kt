/*
 * Turns Google and Facebook sign-in results into navigation and error streams for the log-in
 * options screen. Tokens from the sign-in helpers go out with the stored experiments_uuid: Google
 * tokens to gatewayTwo, Facebook tokens posted to gatewayOne's handler. The gateways' results come
 * back through their lazy streams. signUpOrLoginFlow tags each result with its source, records the
 * login, syncs the backend and purchases, then picks onboarding for a new user or the home tab bar
 * otherwise. Clicks and helper events go into PublishRelays that the screen's lazy observables map
 * to directions or errors.
 */
package app.auth.loginoptions

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.home2.RecentlyPlayedRepository
import app.network4.ServiceGatewayB
import app.purchases.PurchaseManager
import app.session2.ApplicationHandlers
import app.session2.FacebookLoginHelper
import app.session2.OnboardingState
import app.session2.SessionUpdaters
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsSource
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import logging.Logger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import rx.operators.CallbackObserver
import com.jakewharton.rxrelay3.PublishRelay
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.work.BackgroundTask
import com.dalnolix.geonosis.R
import com.facebook.login.LoginResult
import io.reactivex.rxjava3.functions.Consumer

/**
 * Collects the Google and Facebook sign-in results and runs the steps that follow a login.
 */
class LoginViewModel(
    val googleSignInHelper: OnboardingState,
    val gatewayTwo: ServiceGatewayB,
    val facebookSignInHelper: FacebookLoginHelper,
    val gatewayOne: ServiceGatewayB,
    val sharedPreferences: SharedPreferences,
    val accountManager: UserSessionManager,
    val backendSynchronizer: SessionUpdaters,
    val appleSignInHelper: UserEventsSource,
    val eventTracker: AnalyticsEventLogger,
    val unseenExercisesHelper: ApplicationHandlers,
    val recentlyPlayedHelper: RecentlyPlayedRepository,
    val purchaseManager: PurchaseManager,
    val viewModelBinding : Scheduler
): ViewModel() {

    /**
     * Must be set before onboardingEvents emits while navigateToSignUpObservable is subscribed,
     * because that map reads it per event; unset, it throws UninitializedPropertyAccessException.
     */
    lateinit var onboardingData: OnboardingData
    lateinit var loginOptionsSource: LoginOptionsSource

    /**
     * Each lazy is built on first read and hands out one of the six relays below, in their
     * order.
     */
    val loginOptions = lazy { googleLoginEvents }
    // Unify flows from different sources
    val signUpOrLoginFlow = Observable.merge(gatewayOne.lazyThree.value.map(SignUpSourceMapper.facebook), gatewayTwo.lazyThree.value.map(SignUpSourceMapper.google))
        .map(LoginStepHandler(this, 1))
        .flatMap { LoginStepHandler(this, 2).apply(it) as ObservableSource<*> }

    val loginOptionsFlow = lazy { facebookLoginEvents }
    /**
     * Reading .value forces each gateway's lazy stream at construction; merge interleaves both
     * gateways' items and stops at the first error from either.
     */
    val googleLoginFlow = Observable.merge(gatewayOne.lazyOne.value, gatewayTwo.lazyOne.value)
    val facebookLoginFlow = Observable.merge(gatewayOne.lazyTwo.value, gatewayTwo.lazyTwo.value)

    val onboardingFlow = lazy { onboardingEvents }
    val exercisesFlow = lazy { navigationEvents }
    val recentlyPlayedFlow = lazy { errorEvents }
    val purchaseFlow = lazy { syncEvents }

    // Internal state pushed out here
    val googleLoginEvents = PublishRelay.create<Any>()
    val facebookLoginEvents = PublishRelay.create<Any>()
    val onboardingEvents = PublishRelay.create<Any>()
    val navigationEvents = PublishRelay.create<Any>()

    val errorEvents = PublishRelay.create<Any>()
    val syncEvents = PublishRelay.create<Any>()
    val emailLoginEvents = PublishRelay.create<Unit>()
    val appleLoginErrors = PublishRelay.create<Throwable>()
    val closeObservable = PublishRelay.create<Unit>()

    // The streams the log-in options screen subscribes to.
    val navigationObservable = lazy { signUpOrLoginFlow.observeOn(viewModelBinding).map { it as NavDirections } }
    val loginErrorObservable: Observable<Throwable> = errorEvents.map { it as Throwable }
    val appleLoginErrorObservable = lazy<Observable<Throwable>> { appleLoginErrors }
    /**
     * The map only widens the element type to Throwable so it matches the other error streams.
     */
    val facebookLoginErrorObservable = lazy { facebookSignInHelper.reauthorizeOnRequestInitializer.map<Throwable> { it } }
    val navigateToEmailLoginObservable = lazy {
        emailLoginEvents.map<NavDirections> { ActionOnlyNavDirections(R.id.action_loginOptionsFragment_to_loginWithEmailFragment) }
    }
    /**
     * navigationEvents is fed by LoginStepHandler(this, 0), so each singleEventsDelegate item from
     * the Google helper becomes one home tab bar navigation.
     */
    val loginSucceededObservable = lazy { navigationEvents.map<NavDirections> { LoginOptionsToHomeTabBarDirections() } }
    val navigateToSignUpObservable = lazy { onboardingEvents.map<NavDirections> { ActionToSignUpWithEmail(onboardingData) } }

    val disposables = CompositeDisposable()

    /**
     * Runs after every relay field above is set, so a subscription that delivers at once finds
     * errorEvents and navigationEvents ready; each observer is added to disposables so onCleared
     * can stop it.
     */
    init {
        // Upstream errors are not handled here; RxJava's missing-error consumer forwards them to
        // the global RxJavaPlugins handler.
        val errorHandler = Functions.ON_ERROR_MISSING
        // A Google id token starts the Google login through gatewayTwo.
        val googleTokenObserver = CallbackObserver(Consumer<Any> { token ->
            gatewayTwo.startLoginRequest(token as String, sharedPreferences.getString("experiments_uuid", null) ?: "", "")
        }, errorHandler)
        googleSignInHelper.planEventsDelegate.value.subscribe(googleTokenObserver)
        disposables.add(googleTokenObserver)
        // Items from sleepSingleEventsDelegate go to errorEvents unchanged, and
        // loginErrorObservable casts each one to Throwable.
        val googleLoginObserver = CallbackObserver(Consumer<Any> { error -> errorEvents.accept(error) }, errorHandler)
        googleSignInHelper.sleepSingleEventsDelegate.value.subscribe(googleLoginObserver)
        disposables.add(googleLoginObserver)
        // Uses the Consumer side of LoginStepHandler: any item, whatever its value, becomes one
        // Unit on navigationEvents.
        val navigationObserver = CallbackObserver(LoginStepHandler(this, 0), errorHandler)
        googleSignInHelper.singleEventsDelegate.value.subscribe(navigationObserver)
        disposables.add(navigationObserver)
        // A Facebook access token goes to the core through gatewayOne (BackgroundTask's Facebook kind).
        val facebookTokenObserver = CallbackObserver(Consumer<LoginResult> { result ->
            gatewayOne.tatooineHandler.post(BackgroundTask(gatewayOne, result.accessToken.token, sharedPreferences.getString("experiments_uuid", null) ?: "", 17))
        }, errorHandler)
        // Only the access token's string and the experiments_uuid value reach gatewayOne; the rest
        // of the LoginResult is dropped.
        facebookSignInHelper.activityResultRegistryOwner.subscribe(facebookTokenObserver)
        disposables.add(facebookTokenObserver)
    }

    /**
     * Each click emits one Unit, which navigateToEmailLoginObservable turns into the email login
     * action.
     */
    fun onEmailLoginClicked() = emailLoginEvents.accept(Unit)

    /** Sign in with Apple has no service here: the click takes the screen's error path. */
    fun onAppleLoginClicked() = appleLoginErrors.accept(UnsupportedOperationException("Sign in with Apple is not available"))

    /** Facebook's log-in screen needs the activity, so the fragment passes it. */
    fun onFacebookLoginClicked(activity: FragmentActivity) = facebookSignInHelper.login(activity)

    /**
     * Hands an existing Google id token to googleSignInHelper.planEvents instead of starting a new
     * sign-in.
     */
    fun loginWithExistingToken(googleIdToken: String) {
        Logger.log("[CREDENTIAL_DEBUG] Login with existing token")
        googleSignInHelper.planEvents.accept(googleIdToken)
    }

    /**
     * Only the four init observers are held in disposables; clear disposes them and leaves the
     * container usable.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

}
