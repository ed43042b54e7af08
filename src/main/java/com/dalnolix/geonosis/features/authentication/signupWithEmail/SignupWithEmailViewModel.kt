/*
 * Drives email sign-up and turns sign-up completions from both the email and the Google
 * repositories into one result stream. signUp works out a first name and posts an
 * EmailSignUpRunnable onto the email repository's handler. Completion values from either
 * repository are tagged with their source and may trigger whatsNewHelper.update(). They are then
 * reported to accountManager, followed by a backend sync and three mapper steps that produce
 * signUpErrors. The two repositories' error streams feed emailSignUpResults, googleSignUpResults
 * and signUpLoading.
 */
package com.dalnolix.geonosis.features.authentication.signupWithEmail

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.content.SharedPreferences
import android.os.Handler
import androidx.lifecycle.ViewModel
import co.c_2
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import ln.j_2
import ln.o_2
import managers.AccountManager
import managers.AccountStore
import managers.BackendSynchronizer
import managers.UnseenExercisesHelper
import managers.WhatsNewHelper
import nn.d_2
import nn.g_2
import pn.a_2
import preferences.SharedPreferencesHelper
import app.purchases.PurchaseManager
import results.ExperimentResult
import signup.EmailSignUpRepository
import signup.EmailSignUpRunnable
import signup.GoogleSignUpRepository
import unnamed.AnalyticsTracker
import tracking.TrackedAction
import un.f_2
import un.p_2

class SignupWithEmailViewModel(
    val emailSignUpRepository: EmailSignUpRepository,
    val googleSignUpRepository: GoogleSignUpRepository,
    val sharedPreferences: SharedPreferences,
    val accountManager: AccountManager,
    val backendSynchronizer: BackendSynchronizer,
    val analyticsTracker: AnalyticsTracker,
    val accountStore: AccountStore,
    val eventTracker: EventTracker,
    val unseenExercisesHelper: UnseenExercisesHelper,
    val purchaseManager: PurchaseManager,
    val whatsNewHelper: WhatsNewHelper,
    val onboardingDataSource: o_2,
    tatooineHandler: Handler,
    mainHandler: Handler
) : ViewModel() {

    var onboardingData: OnboardingData? = null

    var googleSignInAccount: GoogleSignInAccount? = null

    /**
     * Despite its name, this is built from the two repositories' errorObservable streams, not from
     * successful results.
     */
    val emailSignUpResults: j_2<Unit> = j_2.l(
        emailSignUpRepository.errorObservable,
        googleSignUpRepository.errorObservable
    )

    /**
     * Built from the repositories' errorMessageObservable streams, so it carries String messages
     * rather than sign-up outcomes.
     */
    val googleSignUpResults: j_2<String> = j_2.l(
        emailSignUpRepository.errorMessageObservable,
        googleSignUpRepository.errorMessageObservable
    )

    /**
     * Assigned only at the end of init, because it depends on the chain built there from the
     * completion streams.
     */
    val signUpErrors: j_2<ExperimentResult>

    init {
        // Each repository's Boolean completion value is paired with EMAIL or GOOGLE here, so later
        // steps know which repository finished.
        val loadingEmail = p_2(emailSignUpRepository.signUpCompletedObservable, ToEmailSource)
        val loadingGoogle = p_2(googleSignUpRepository.signUpCompletedObservable, ToGoogleSource)

        val loadingMerged = j_2.l(loadingEmail, loadingGoogle)

        // Side effect only: whatsNewHelper.update() runs when the paired Boolean is true, and the
        // pair itself is left unchanged.
        val sharedFlowHandler = d_2<Pair<Boolean, SignUpOrLoginSources>> { tuple ->
            val showWhatsNow = tuple.first
            if (showWhatsNow) {
                whatsNewHelper.update()
            }
        }
        val errorHandler = a_2.d
        val consumed = f_2(loadingMerged, sharedFlowHandler, errorHandler)

        // Reports the Boolean and the source to accountManager, then passes only the Boolean on,
        // dropping the source.
        val success = p_2(consumed, g_2<Pair<Boolean, SignUpOrLoginSources>, Boolean> { tuple ->
            val bool = tuple.first
            val source = tuple.second
            accountManager.onSignUpOrLogin(bool, source)
            bool
        })

        // After a sign-up or login, synchronize with the backend before producing the result
        signUpErrors = success.g(g_2 { shouldCallAfterSignup: Boolean ->
            backendSynchronizer.synchronize()
                .g(AfterSyncMapper(this, shouldCallAfterSignup))
                .g(AfterSyncChainMapper(this))
                .g(ResultMapper(this, shouldCallAfterSignup))
        })
    }

    val navigateEventsObservable: c_2<Unit> by lazy { navigateEvents }

    /**
     * Fed by the two error-based streams above, with every value reduced to Unit by ToUnit.
     */
    val signUpLoading = p_2(j_2.l(emailSignUpResults, googleSignUpResults), ToUnit)

    /**
     * The lazy delegate is required because signUpSuccess is declared below; a plain initializer
     * would read it before it is assigned, during construction.
     */
    val signUpSuccessObservable: c_2<Unit> by lazy { signUpSuccess }

    val signUpSuccess: c_2<Unit> = c_2()

    val navigateEvents: c_2<Unit> = c_2()

    fun signUp(firstName: String, email: String, password: String) {
        analyticsTracker.track(TrackedAction.CLICK_MAIN)
        // This runs on every click, before the request is posted and whatever its outcome.
        signUpSuccess.e(Unit)
        // The onboarding first name wins unless the option is NoFirstName, in which case the typed
        // firstName is used.
        val resolvedFirstName =
            if (onboardingData?.firstNameOption !is OnboardingData.FirstNameOption.NoFirstName) {
                (onboardingData?.firstNameOption as OnboardingData.FirstNameOption.FirstName).firstName
            } else {
                firstName
            }
        val storedValue = SharedPreferencesHelper.getStoredValue(sharedPreferences) ?: ""

        // Handler.post makes the sign-up run on that handler's thread, not on the caller's thread.
        emailSignUpRepository.handler.post(
            EmailSignUpRunnable(emailSignUpRepository, resolvedFirstName, email, password, storedValue)
        )
    }

    private object ToUnit : g_2<Any, Unit> {
        override fun apply(o: Any) {
            return Unit
        }
    }

    private object ToEmailSource : g_2<Boolean, Pair<Boolean, SignUpOrLoginSources>> {
        override fun apply(o: Boolean): Pair<Boolean, SignUpOrLoginSources> {
            return Pair(o, SignUpOrLoginSources.EMAIL)
        }
    }

    private object ToGoogleSource : g_2<Boolean, Pair<Boolean, SignUpOrLoginSources>> {
        override fun apply(o: Boolean): Pair<Boolean, SignUpOrLoginSources> {
            return Pair(o, SignUpOrLoginSources.GOOGLE)
        }
    }
}
