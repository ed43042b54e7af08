package com.dalnolix.geonosis.features.authentication

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordConfirmationFragment
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/**
 * The onboarding and authentication screens from the start on a new device: the Moai onboarding's
 * pages and its log-in button, the create-account (BelvoRio) screen, log-in options and log-in
 * with email, password reset, sign-up options and sign-up with email, against the backend stand-in.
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

    private fun toLogInWithEmail(): Pair<MainActivity, LoginWithEmailFragment> {
        val (activity, onboarding) = startOnboarding()
        // The onboarding's log-in button: the engine tells its delegate the user wants to sign in.
        onboarding.onboardingViewModel.moaiDelegate!!.wantsToSignIn()
        AppStart.settle()
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
        tap((shown(activity) as LoginOptionsFragment).binding.emailButton)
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
}
