package com.dalnolix.geonosis.features.authentication

import android.app.Activity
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
import com.facebook.FacebookActivity
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.time.Duration
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGLConfig
import kotlinx.coroutines.runBlocking
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/**
 * The onboarding and authentication screens from the start on a new device: the Moai onboarding's
 * pages and its log-in button, the create-account (BelvoRio) screen, log-in options and log-in
 * with email, password reset, a saved password from the credential manager, the Facebook SDK's log-in as
 * the log-in options start it and Google sign-in as the sign-up options start it, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private val gl = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    private fun shown(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The start on a new device, with the onboarding's GL surface made as the GL thread makes it. */
    private fun startOnboarding(): Pair<MainActivity, OnboardingFragment> {
        val activity = AppStart.start()
        val onboarding = shown(activity) as OnboardingFragment
        onboarding.binding.moaiGlView.onSurfaceCreated(gl, object : EGLConfig() {})
        onboarding.binding.moaiGlView.onSurfaceChanged(gl, 1080, 1920)
        AppStart.settle()
        return activity to onboarding
    }

    /** Taps a view (the app's click handlers ignore a tap within a second of the last one). */
    private fun tap(view: android.view.View) {
        Thread.sleep(1100)
        view.performClick()
        AppStart.settle()
    }

    /**
     * Runs [block] while a helper thread moves the clock on, as time passes on a device: the app
     * completes a log-in on the main thread, waiting there for the experiments' sync, whose retries
     * wait on the clock that only the (blocked) main looper moves under Robolectric.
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

    private fun toLogInOptions(): Pair<MainActivity, LoginOptionsFragment> {
        val (activity, onboarding) = startOnboarding()
        // The onboarding's log-in button: the engine tells its delegate the user wants to sign in.
        onboarding.onboardingViewModel.moaiDelegate!!.wantsToSignIn()
        AppStart.settle()
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
        return activity to shown(activity) as LoginOptionsFragment
    }

    private fun toLogInWithEmail(): Pair<MainActivity, LoginWithEmailFragment> {
        val (activity, options) = toLogInOptions()
        tap(options.binding.emailButton)
        assertEquals(R.id.loginWithEmailFragment, AppStart.destination(activity))
        return activity to shown(activity) as LoginWithEmailFragment
    }

    @Test
    fun theOnboardingPagesEndOnTheCreateAccountScreenWhichLeadsToSignUpAndLogIn() {
        val (activity, onboarding) = startOnboarding()
        // The engine plays its pages frame by frame and then reports the end of the onboarding.
        repeat(601) { onboarding.binding.moaiGlView.onDrawFrame(gl) }
        AppStart.settle()
        assertEquals(R.id.creatingProgramFragment, AppStart.destination(activity))
        val belvoRio = shown(activity) as BelvoRioFragment
        AppStart.settle(); AppStart.settle(); AppStart.settle()
        tap(belvoRio.binding.primaryButton)
        assertEquals(R.id.signupOptionsFragment, AppStart.destination(activity))
        activity.navController.popBackStack()
        AppStart.settle()
        tap((shown(activity) as BelvoRioFragment).binding.secondaryButton)
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
    }

    @Test
    fun aKnownUserLogsInWithEmailAndReachesTheHomeTabBar() {
        BackendServer.addUser("known@example.com", "secret-pass", "Ada")
        val (activity, login) = toLogInWithEmail()
        login.binding.emailEditText.setText("known@example.com")
        assertFalse(login.binding.loginButton.isEnabled)
        login.binding.passwordEditText.setText("wrong-pass")
        tap(login.binding.loginButton)
        assertEquals(R.id.loginWithEmailFragment, AppStart.destination(activity))
        val error = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(error.isShowing)
        assertEquals("Invalid email or password", error.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        error.dismiss()

        login.binding.passwordEditText.setText("secret-pass")
        withClockRunning { tap(login.binding.loginButton); AppStart.settle(); AppStart.settle() }
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
    }

    @Test
    fun forgotPasswordSendsTheResetAndShowsItsConfirmation() {
        BackendServer.addUser("forgetful@example.com", "secret-pass", "Ada")
        val (activity, login) = toLogInWithEmail()
        tap(login.binding.resetPasswordButton)
        assertEquals(R.id.forgotPasswordFragment, AppStart.destination(activity))
        val forgot = shown(activity) as ForgotPasswordFragment
        forgot.binding.emailEditText.setText("nobody@example.com")
        tap(forgot.binding.resetPasswordButton)
        assertEquals(R.id.forgotPasswordFragment, AppStart.destination(activity))
        assertEquals("No account with this email address", forgot.binding.emailEditText.error.toString())

        forgot.binding.emailEditText.setText("forgetful@example.com")
        tap(forgot.binding.resetPasswordButton)
        assertEquals(R.id.forgotPasswordConfirmationFragment, AppStart.destination(activity))
        val confirmation = shown(activity) as ForgotPasswordConfirmationFragment
        assertEquals("forgetful@example.com", confirmation.binding.emailTextView.text.toString())
        tap(confirmation.binding.confirmButton)
        assertEquals(R.id.loginWithEmailFragment, AppStart.destination(activity))
    }

    @Test
    fun aCancelledFacebookLogInLeavesTheLogInOptionsAndAFailedOneShowsItsError() {
        val (activity, options) = toLogInOptions()
        val host = Shadows.shadowOf(activity)
        tap(options.binding.facebookButton)
        val cancelled = host.nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, cancelled.intent.component!!.className)
        host.receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        AppStart.settle()
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
        assertEquals("", options.binding.errorTextView.text.toString())

        tap(options.binding.facebookButton)
        host.receiveResult(host.nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        AppStart.settle()
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
        assertEquals("Unexpected call to LoginManager.onActivityResult", options.binding.errorTextView.text.toString())
    }

    @Test
    fun theSignUpOptionsGoogleButtonStartsGoogleSignIn() {
        val (activity, onboarding) = startOnboarding()
        repeat(601) { onboarding.binding.moaiGlView.onDrawFrame(gl) }
        AppStart.settle(); AppStart.settle(); AppStart.settle(); AppStart.settle()
        tap((shown(activity) as BelvoRioFragment).binding.primaryButton)
        tap((shown(activity) as SignupOptionsFragment).binding.thirdButton)
        // Play Services' own sign-in screen, for the result the app matches by its request code.
        val started = Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(9001, started.requestCode)
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", started.intent.component!!.className)
    }

    @Test
    fun aSavedPasswordFromTheCredentialManagerLogsTheUserIn() {
        BackendServer.addUser("saved@example.com", "secret-pass", "Ada")
        val (activity, onboarding) = startOnboarding()
        // The credential manager's answer to the onboarding's one-tap request: a saved password.
        val response = GetCredentialResponse(PasswordCredential("saved@example.com", "secret-pass"))
        withClockRunning {
            assertTrue(runBlocking { onboarding.handleCredentialResult(response) })
            AppStart.settle(); AppStart.settle(); AppStart.settle()
        }
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
    }

    @Test
    fun aGoogleAccountFromTheCredentialManagerSignsANewUserUpAndGoesToOnboarding() {
        val (activity, onboarding) = startOnboarding()
        // The credential manager's answer to the one-tap request: a Google account's id token, which
        // the backend stand-in takes as a first sign-in that creates the account.
        val google = GoogleIdTokenCredential.Builder().setId("new@example.com").setIdToken("google-" + UUID.randomUUID()).build()
        withClockRunning {
            assertTrue(runBlocking { onboarding.handleCredentialResult(GetCredentialResponse(google)) })
            AppStart.settle(); AppStart.settle(); AppStart.settle()
        }
        assertTrue((activity.application as GeonosisApplication).userSessionManager.isSignedIn)
        assertEquals(R.id.onboardingFragment, AppStart.destination(activity))
    }
}
