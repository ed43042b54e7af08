package app.signup

import android.content.SharedPreferences
import android.os.Handler
import androidx.lifecycle.ViewModel
import app.analytics.EventFactory
import app.auth.ServiceGateway
import app.events.ClickType
import app.prefs.getExperimentsUuid
import app.purchases.PurchaseManager
import app.session2.ApplicationHandlers
import app.session2.SessionUpdaters
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import app.session2.WhatsNewMarketingStore
import androidx.lifecycle.ViewModelLazy
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class SignupViewModel(
    val authManager: ServiceGateway,
    val loginManager: ServiceGateway,
    val sharedPreferences: SharedPreferences,
    val accountManager: UserSessionManager,
    val backendSynchronizer: SessionUpdaters,
    val analyticsTracker: ViewModelLazy,
    val userSettings: UserEventsSource,
    val eventTracker: EventFactory,
    val unseenExercisesHelper: ApplicationHandlers,
    val purchaseManager: PurchaseManager,
    val whatsNewHelper: WhatsNewMarketingStore,
    val stateFlow: ec.j_2,
    tatooineHandler: Handler,
    mainHandler: Handler,
) : ViewModel() {
    var onboardingData: OnboardingData? = null
    var googleAccount: GoogleSignInAccount? = null

    val loadingState = ec.e_2.k(
        authManager.loadingObservable.value,
        loginManager.loadingObservable.value,
    )

    val errorState = ec.e_2.k(
        authManager.errorObservable.value,
        loginManager.errorObservable.value,
    )

    /**
     * The email and Google results are tagged EMAIL and GOOGLE, then reduced to their Boolean
     * before SignupFlowHandler.apply. That step must stay first, because apply casts its input to
     * Boolean.
     */
    val signupResult = nc.i_2(
        ec.e_2.k(
            authManager.isNewUserObservable.value
                .j(SignUpSourceMapper.EMAIL_MAPPER),
            loginManager.isNewUserObservable.value
                .j(SignUpSourceMapper.GOOGLE_MAPPER),
        ),
        SignupFlowHandler(this),
        jc.b.d,
    ).j { result: Pair<Boolean, SignUpOrLoginSources> -> result.first }
        .e(SignupFlowHandler(this))

    /**
     * The flow is built on first access. It is cold, so each collection reruns the sync under its
     * own 7-second limit.
     */
    val newUserState = lazy { signupDelayCoroutine(this) }

    /**
     * Both values become Unit, so observers learn only that loading or error state changed, not
     * the new value.
     */
    val combinedState = ec.e_2.k(
        loadingState,
        errorState,
    ).j(SignUpSourceMapper.UNIT_MAPPER)

    val loginState = lazy { combinedState }

    val signupClicks = vc.f_2<Unit>()
    val navigationEvents = vc.f_2<Unit>()

    fun signUpWithEmail(
        firstName: String,
        email: String,
        password: String,
    ) {
        analyticsTracker.track(ClickType.CLICK_MAIN)
        signupClicks.i(Unit)
        var flowDisplayName = firstName
        // The name from onboarding wins unless the user chose not to give one there
        if (onboardingData?.firstNameOption !is OnboardingData.FirstNameOption.NoFirstName) {
            flowDisplayName =
                (onboardingData?.firstNameOption as OnboardingData.FirstNameOption.FirstName).firstName
        }
        // When no experiments UUID is stored, an empty string is sent instead of null.
        val experimentsId = sharedPreferences.getExperimentsUuid() ?: ""
        authManager.signUpWithEmail(flowDisplayName, email, password, experimentsId)
    }
}
