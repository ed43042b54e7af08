package com.dalnolix.geonosis.features.authentication

import android.app.Activity
import android.content.Intent
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import com.dalnolix.geonosis.features.settings.HelpFragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGLConfig
import kotlinx.coroutines.runBlocking
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock

/**
 * The onboarding and authentication screens from the start on a new device: the Moai onboarding's
 * pages and its log-in button, the create-account (BelvoRio) screen, log-in options and log-in
 * with email, password reset, the credential manager's answers to the one-tap request (a saved
 * password, a Google account), the Facebook SDK's log-in as the log-in options start it, and Google
 * sign-in and the Facebook SDK's log-in as the sign-up options start them and sign a new user up,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private val gl = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Settles until [destination] is shown, its screen resumed, and returns that screen. */
    private inline fun <reified T : Fragment> settleOn(activity: MainActivity, destination: Int): T {
        AppStart.settleUntil { AppStart.destination(activity) == destination && (shown(activity) as? T)?.isResumed == true }
        assertEquals(destination, AppStart.destination(activity))
        return shown(activity) as T
    }

    /** The start on a new device, with the onboarding's GL surface made as the GL thread makes it. */
    private fun startOnboarding(): Pair<MainActivity, OnboardingFragment> {
        val activity = AppStart.start()
        val onboarding = settleOn<OnboardingFragment>(activity, R.id.onboardingFragment)
        onboarding.binding.moaiGlView.onSurfaceCreated(gl, object : EGLConfig() {})
        onboarding.binding.moaiGlView.onSurfaceChanged(gl, 1080, 1920)
        AppStart.settleUntil { onboarding.onboardingViewModel.moaiDelegate != null }
        return activity to onboarding
    }

    /** The engine plays the onboarding's pages frame by frame, then reports their end. */
    private fun playOnboardingToTheEnd(activity: MainActivity, onboarding: OnboardingFragment): BelvoRioFragment {
        repeat(601) { onboarding.binding.moaiGlView.onDrawFrame(gl) }
        val belvoRio = settleOn<BelvoRioFragment>(activity, R.id.creatingProgramFragment)
        // Its buttons take their click handlers when their fade-in ends.
        AppStart.settleUntil { belvoRio.binding.primaryButton.hasOnClickListeners() && belvoRio.binding.secondaryButton.hasOnClickListeners() }
        return belvoRio
    }

    /** Taps a view (the app's click handlers ignore a tap within a second of the last one). */
    private fun tap(view: android.view.View) {
        Thread.sleep(1100)
        view.performClick()
    }

    /**
     * Runs [block] while a helper thread moves the clock on, as time passes on a device: the app
     * completes a log-in on the main thread, waiting there for the experiments' sync, whose retry
     * delays wait on the clock that only the (blocked) main looper moves under Robolectric.
     */
    private fun withClockRunning(block: () -> Unit) {
        val running = AtomicBoolean(true)
        val clock = Thread {
            while (running.get()) {
                Thread.sleep(20)
                ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            }
        }
        clock.start()
        try { block() } finally { running.set(false); clock.join() }
    }

    /**
     * Runs the log-in [block] and settles until the paywall that a free user is offered after a
     * log-in (the repeat paywall) shows on top of the home tab bar.
     */
    private fun logsInToThePaywallOverTheHomeTabBar(activity: MainActivity, block: () -> Unit) {
        // The paywall's spinner asks for frames endlessly: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        withClockRunning {
            block()
            AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }
        }
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
        assertEquals(R.id.homeTabBarFragment, activity.navController.previousBackStackEntry?.destination?.id)
    }

    /**
     * Settles until the post-sign-up paywall shows, then checks that the backend made the account
     * for the sign-in's token and knows its session.
     */
    private fun isSignedUpOnThePaywall(activity: MainActivity) {
        AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
        val app = activity.application as GeonosisApplication
        assertTrue(app.userSessionManager.isSignedIn)
        val me = OkHttpClient().newCall(Request.Builder().url(BackendServer.baseUrl() + "v1/users/me")
            .header("Authorization", "Token " + app.iApplication.userManager.authenticationToken).build()).execute()
        assertEquals(200, me.code)
    }

    private fun toLogInOptions(): Pair<MainActivity, LoginOptionsFragment> {
        val (activity, onboarding) = startOnboarding()
        // The onboarding's log-in button: the engine tells its delegate the user wants to sign in.
        onboarding.onboardingViewModel.moaiDelegate!!.wantsToSignIn()
        return activity to settleOn<LoginOptionsFragment>(activity, R.id.loginOptionsFragment)
    }

    /** The onboarding played to its end, then the create-account screen's sign-up button. */
    private fun toSignUpOptions(): Pair<MainActivity, SignupOptionsFragment> {
        val (activity, onboarding) = startOnboarding()
        tap(playOnboardingToTheEnd(activity, onboarding).binding.primaryButton)
        return activity to settleOn<SignupOptionsFragment>(activity, R.id.signupOptionsFragment)
    }

    private fun toLogInWithEmail(): Pair<MainActivity, LoginWithEmailFragment> {
        val (activity, options) = toLogInOptions()
        tap(options.binding.emailButton)
        return activity to settleOn<LoginWithEmailFragment>(activity, R.id.loginWithEmailFragment)
    }

    @Test
    fun theOnboardingPagesEndOnTheCreateAccountScreenWhichLeadsToSignUpAndLogIn() {
        val (activity, onboarding) = startOnboarding()
        val belvoRio = playOnboardingToTheEnd(activity, onboarding)
        tap(belvoRio.binding.primaryButton)
        settleOn<SignupOptionsFragment>(activity, R.id.signupOptionsFragment)
        activity.navController.popBackStack()
        tap(settleOn<BelvoRioFragment>(activity, R.id.creatingProgramFragment).binding.secondaryButton)
        settleOn<LoginOptionsFragment>(activity, R.id.loginOptionsFragment)
    }

    @Test
    fun aKnownUserLogsInWithEmailAndIsOfferedThePaywallOverTheHomeTabBar() {
        BackendServer.addUser("known@example.com", "secret-pass", "Ada")
        val (activity, login) = toLogInWithEmail()
        login.binding.emailEditText.setText("known@example.com")
        assertFalse(login.binding.loginButton.isEnabled)
        login.binding.passwordEditText.setText("wrong-pass")
        tap(login.binding.loginButton)
        AppStart.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.loginWithEmailFragment, AppStart.destination(activity))
        val error = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(error.isShowing)
        assertEquals("Invalid email or password", error.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        error.dismiss()

        login.binding.passwordEditText.setText("secret-pass")
        logsInToThePaywallOverTheHomeTabBar(activity) { tap(login.binding.loginButton) }
    }

    @Test
    fun forgotPasswordSendsTheResetAndShowsItsConfirmation() {
        BackendServer.addUser("forgetful@example.com", "secret-pass", "Ada")
        val (activity, login) = toLogInWithEmail()
        tap(login.binding.resetPasswordButton)
        val forgot = settleOn<ForgotPasswordFragment>(activity, R.id.forgotPasswordFragment)
        forgot.binding.emailEditText.setText("nobody@example.com")
        tap(forgot.binding.resetPasswordButton)
        AppStart.settleUntil { forgot.binding.emailEditText.error != null }
        assertEquals(R.id.forgotPasswordFragment, AppStart.destination(activity))
        assertEquals("No account with this email address", forgot.binding.emailEditText.error.toString())

        forgot.binding.emailEditText.setText("forgetful@example.com")
        tap(forgot.binding.resetPasswordButton)
        val confirmation = settleOn<ForgotPasswordConfirmationFragment>(activity, R.id.forgotPasswordConfirmationFragment)
        assertEquals("forgetful@example.com", confirmation.binding.emailTextView.text.toString())
        tap(confirmation.binding.confirmButton)
        settleOn<LoginWithEmailFragment>(activity, R.id.loginWithEmailFragment)
    }

    @Test
    fun aCancelledFacebookLogInLeavesTheLogInOptionsAndAFailedOneShowsItsError() {
        val (activity, options) = toLogInOptions()
        val host = Shadows.shadowOf(activity)
        tap(options.binding.facebookButton)
        AppStart.settleUntil { host.peekNextStartedActivityForResult() != null }
        val cancelled = host.nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, cancelled.intent.component!!.className)
        host.receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        AppStart.settle()
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
        assertEquals("", options.binding.errorTextView.text.toString())

        tap(options.binding.facebookButton)
        AppStart.settleUntil { host.peekNextStartedActivityForResult() != null }
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppStart.settleUntil { options.binding.errorTextView.text.isNotEmpty() }
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
        assertEquals("Unexpected call to LoginManager.onActivityResult", options.binding.errorTextView.text.toString())
    }

    @Test
    fun aNewUserSignsUpWithEmailAndIsOfferedThePaywall() {
        val (activity, options) = toSignUpOptions()
        tap(options.binding.firstButton)
        val signup = settleOn<SignupWithEmailFragment>(activity, R.id.signupWithEmailFragment)
        val email = "new-" + UUID.randomUUID() + "@example.com"
        signup.binding.inputOne.setText(email)
        signup.binding.inputTwo.setText("Ada")
        signup.binding.inputThree.setText("secret-pass")
        assertTrue(signup.binding.actionButton.isEnabled)
        // The paywall's spinner asks for frames endlessly: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        tap(signup.binding.actionButton)
        AppStart.settleUntil { AppStart.destination(activity) == R.id.paywallFragment }
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
        // The account exists on the backend: the address is taken.
        assertFalse(BackendServer.addUser(email, "other-pass", "Bo"))
        assertTrue((activity.application as GeonosisApplication).userSessionManager.isSignedIn)
    }

    @Test
    fun theSignUpOptionsOpenHelpAndStartGoogleAndFacebookSignInAndAFailedOneShowsItsError() {
        val (activity, first) = toSignUpOptions()
        tap(first.binding.titleText)
        settleOn<HelpFragment>(activity, R.id.helpFragment)
        activity.navController.popBackStack()
        val options = settleOn<SignupOptionsFragment>(activity, R.id.signupOptionsFragment)
        tap(options.binding.thirdButton)
        val host = Shadows.shadowOf(activity)
        AppStart.settleUntil { host.peekNextStartedActivityForResult() != null }
        // Play Services' own sign-in screen, for the result the app matches by its request code.
        val started = host.nextStartedActivityForResult
        assertEquals(9001, started.requestCode)
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.component!!.className)
        // A sign-in that brings no account back (cancelled) shows its error.
        host.receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        AppStart.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val googleError = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Could not sign up with Google.", googleError.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        googleError.dismiss()

        tap(options.binding.secondButton)
        AppStart.settleUntil { host.peekNextStartedActivityForResult() != null }
        val facebook = host.nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, facebook.intent.component!!.className)
        host.receiveResult(facebook.intent, Activity.RESULT_OK, null)
        AppStart.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.signupOptionsFragment, AppStart.destination(activity))
        val error = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Could not sign up with Facebook.", error.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aNewUserSignsUpWithGoogleFromTheSignUpOptionsAndIsOfferedThePaywall() {
        val (activity, options) = toSignUpOptions()
        tap(options.binding.thirdButton)
        val host = Shadows.shadowOf(activity)
        AppStart.settleUntil { host.peekNextStartedActivityForResult() != null }
        // Play Services' sign-in screen answers with the chosen account in its result intent.
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "1").put("tokenId", "google-" + UUID.randomUUID())
            .put("email", "grace@example.com").put("displayName", "Grace").put("expirationTime", "0")
            .put("grantedScopes", JSONArray()).put("obfuscatedIdentifier", "1").toString())
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        val finish = settleOn<SignupWithEmailFragment>(activity, R.id.signupWithEmailFragment)
        assertEquals("Finish setting up your account", finish.binding.toolbarInclude.title.text.toString())
        assertEquals("grace@example.com", finish.binding.inputOne.text.toString())
        assertFalse(finish.binding.actionButton.isEnabled)
        finish.binding.inputTwo.setText("Gracie")
        assertTrue(finish.binding.actionButton.isEnabled)
        // The paywall's spinner asks for frames endlessly: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        tap(finish.binding.actionButton)
        isSignedUpOnThePaywall(activity)
        // The account is made with the first name typed.
        assertEquals("Gracie", (activity.application as GeonosisApplication).iApplication.userManager.firstName)
    }

    @Test
    fun aNewUserSignsUpWithFacebookFromTheSignUpOptionsAndIsOfferedThePaywall() {
        val (activity, options) = toSignUpOptions()
        tap(options.binding.secondButton)
        val host = Shadows.shadowOf(activity)
        AppStart.settleUntil { host.peekNextStartedActivityForResult() != null }
        // Facebook's log-in screen answers its request with an access token holding the asked permissions.
        val started = host.nextStartedActivityForResult.intent
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val token = AccessToken("facebook-" + UUID.randomUUID(), request.applicationId, "1", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The paywall's spinner asks for frames endlessly: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        host.receiveResult(started, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        isSignedUpOnThePaywall(activity)
    }

    @Test
    fun aSavedPasswordFromTheCredentialManagerLogsTheUserIn() {
        BackendServer.addUser("saved@example.com", "secret-pass", "Ada")
        val (activity, onboarding) = startOnboarding()
        // The credential manager's answer to the onboarding's one-tap request: a saved password.
        val response = GetCredentialResponse(PasswordCredential("saved@example.com", "secret-pass"))
        logsInToThePaywallOverTheHomeTabBar(activity) { assertTrue(runBlocking { onboarding.handleCredentialResult(response) }) }
    }

    @Test
    fun aSavedPasswordThatNoLongerWorksIsTriedOnceAndTheFormStaysOpenAfterThePasswordReset() {
        BackendServer.addUser("changed@example.com", "new-pass", "Ada")
        val (activity, onboarding) = startOnboarding()
        val response = GetCredentialResponse(PasswordCredential("changed@example.com", "old-pass"))
        withClockRunning { assertTrue(runBlocking { onboarding.handleCredentialResult(response) }) }
        val login = settleOn<LoginWithEmailFragment>(activity, R.id.loginWithEmailFragment)
        AppStart.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val error = ShadowDialog.getLatestDialog()
        error.dismiss()
        // The user opens the password reset and comes back to the form.
        tap(login.binding.resetPasswordButton)
        settleOn<ForgotPasswordFragment>(activity, R.id.forgotPasswordFragment)
        activity.navController.popBackStack()
        val back = settleOn<LoginWithEmailFragment>(activity, R.id.loginWithEmailFragment)
        AppStart.settle()
        assertEquals(android.view.View.GONE, back.binding.oneTapOverlay.visibility)
        assertSame(error, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aGoogleAccountFromTheCredentialManagerSignsANewUserUpAndGoesToOnboarding() {
        val (activity, onboarding) = startOnboarding()
        // The credential manager's answer to the one-tap request: a Google account's id token, which
        // the backend stand-in takes as a first sign-in that creates the account.
        val google = GoogleIdTokenCredential.Builder().setId("new@example.com").setIdToken("google-" + UUID.randomUUID()).build()
        val session = (activity.application as GeonosisApplication).userSessionManager
        withClockRunning {
            assertTrue(runBlocking { onboarding.handleCredentialResult(GetCredentialResponse(google)) })
            AppStart.settleUntil { session.isSignedIn && AppStart.destination(activity) == R.id.onboardingFragment }
        }
        assertTrue(session.isSignedIn)
        assertEquals(R.id.onboardingFragment, AppStart.destination(activity))
    }
}
