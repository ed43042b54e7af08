/*
 * Holds the sign-up screen's state and turns gateway results into navigation. Email sign-ups go
 * through authManager and Google sign-ups through loginManager, and both feed the merged loading,
 * error and result streams. Each result is tagged with its source and the login is recorded. The
 * backend sync and purchase refresh then run, and a paywall direction comes out on the stateFlow
 * scheduler.
 */
package app.signup

import android.content.SharedPreferences
import android.os.Handler
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger as EventFactory
import app.network4.ServiceGatewayB as ServiceGateway
import app.ui2.DeferredTask
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.rx3.asObservable
import app.purchases.PurchaseManager
import app.session2.ApplicationHandlers
import app.session2.SessionUpdaters
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import app.session2.WhatsNewMarketingStore
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.rxjava3.subjects.PublishSubject

class SignupViewModel(
    val authManager: ServiceGateway,
    val loginManager: ServiceGateway,
    val sharedPreferences: SharedPreferences,
    val accountManager: UserSessionManager,
    val backendSynchronizer: SessionUpdaters,
    val analyticsTracker: SavedStateHandle,
    val userSettings: UserEventsSource,
    val eventTracker: EventFactory,
    val unseenExercisesHelper: ApplicationHandlers,
    val purchaseManager: PurchaseManager,
    val whatsNewHelper: WhatsNewMarketingStore,
    val stateFlow: Scheduler,
    tatooineHandler: Handler,
    mainHandler: Handler,
) : ViewModel() {
    /**
     * Set from outside before signing up; only its first-name option is read here, and null keeps
     * the typed name.
     */
    var onboardingData: OnboardingData? = null
    var googleAccount: GoogleSignInAccount? = null

    /**
     * Reading value forces both gateways' lazy streams while the view model is being built.
     */
    val loadingState: Observable<Unit> = Observable.merge(
        authManager.lazyOne.value,
        loginManager.lazyOne.value,
    )

    val errorState: Observable<String> = Observable.merge(
        authManager.lazyTwo.value,
        loginManager.lazyTwo.value,
    )

    val signupResult: Observable<NavDirections> = Observable.merge(
            authManager.lazyThree.value
                .map(SignUpSourceMapper.EMAIL_MAPPER),
            loginManager.lazyThree.value
                .map(SignUpSourceMapper.GOOGLE_MAPPER),
        )
        .doOnNext(SignupFlowHandler(this))
        .map { result -> result as Pair<Boolean, SignUpOrLoginSources>
            // The core has made the account: record the sign-in before the sync.
            accountManager.onLogin(result.first, result.second)
            // Only the Boolean goes on, because SignupFlowHandler.apply casts its input to a bare
            // Boolean, not to the tagged Pair.
            result.first }
        .flatMap { SignupFlowHandler(this).apply(it) as Observable<*> }
        .observeOn(stateFlow)
        .map { it as NavDirections }

    /**
     * Built once, on first access; each subscriber collects the flow afresh, so every sign-up
     * result reruns the timed purchase sync.
     */
    val newUserState = lazy { signupDelayCoroutine(this).asObservable() }

    /**
     * Any loading or error signal collapses to Unit, so subscribers learn only that one of them
     * happened.
     */
    val combinedState: Observable<Any> = Observable.merge(
        loadingState,
        errorState,
    ).map(SignUpSourceMapper.UNIT_MAPPER)

    /** A sign-up request has gone to the core: the screen shows the loading dialog. */
    val loginState = lazy { signupClicks.hide() }

    /**
     * PublishSubject replays nothing: a click emitted before the screen subscribes is lost.
     */
    val signupClicks = PublishSubject.create<Unit>()
    val navigationEvents = PublishSubject.create<Unit>()

    fun signUpWithEmail(
        firstName: String,
        email: String,
        password: String,
    ) {
        signupClicks.onNext(Unit)
        var flowDisplayName = firstName
        // The name from onboarding wins unless the user chose not to give one there
        if (onboardingData?.firstNameOption is OnboardingData.FirstNameOption.FirstName) {
            // For example, "Ann" typed with onboarding option FirstName("Bo") sends "Bo"; any
            // other option keeps "Ann".
            flowDisplayName =
                (onboardingData?.firstNameOption as OnboardingData.FirstNameOption.FirstName).firstName
        }
        // A missing experiments_uuid entry is sent as an empty string rather than null.
        val experimentsId = sharedPreferences.getString("experiments_uuid", null) ?: ""
        // DeferredTask's sign-up kind builds the core's sign-up request on the core's thread.
        authManager.tatooineHandler.post(DeferredTask(authManager, email, flowDisplayName, password, experimentsId, 4))
    }

    /** A Google account ends its sign-up through the Google gateway with its id token and the first name typed. */
    fun finishSigningUpGoogleUser(account: GoogleSignInAccount, firstName: String) {
        signupClicks.onNext(Unit)
        // A null id token is sent as an empty string; the experiments id is read as in email
        // sign-up.
        loginManager.startLoginRequest(account.idToken.orEmpty(), sharedPreferences.getString("experiments_uuid", null) ?: "", firstName)
    }
}
