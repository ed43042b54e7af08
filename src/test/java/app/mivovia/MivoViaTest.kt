package app.mivovia

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment
import com.dalnolix.geonosis.features.authentication.signupWithEmail.SignupWithEmailFragment
import com.dalnolix.geonosis.features.exploreApp.ExploreAppFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment
import java.util.UUID
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import paywall.AnchoringPaywallState
import paywall.PaywallStage
import paywall.PaywallViewModel

/**
 * The recommended plan (MivoVia) and explore screens from the start: a new user signs up with
 * email, closes the paywall offered after sign-up, is shown the recommended plan, and through
 * its "Maybe later" and explore's button reaches the home tab bar.
 */
@RunWith(RobolectricTestRunner::class)
class MivoViaTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private val gl = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

    /** Taps a view (the app's click handlers ignore a tap within a second of the last one). */
    private fun tap(view: View) {
        Thread.sleep(1100)
        view.performClick()
    }

    private inline fun <reified T> settleOn(activity: MainActivity, destination: Int): T {
        AppStart.settleUntil { AppStart.destination(activity) == destination && (AppStart.current(activity) as? T) != null }
        assertEquals(destination, AppStart.destination(activity))
        return AppStart.current(activity) as T
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(view: View) = nodes(composeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun button(view: View, label: String) = nodes(composeRoot(view)!!.semanticsOwner.rootSemanticsNode)
        .single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } == listOf(label) && it.config.contains(SemanticsActions.OnClick) }

    /** From the start on a new device, through the onboarding and sign-up with email, to the paywall. */
    private fun signUpToThePaywall(): MainActivity {
        val activity = AppStart.start()
        val onboarding = settleOn<OnboardingFragment>(activity, R.id.onboardingFragment)
        onboarding.binding.moaiGlView.onSurfaceCreated(gl, object : EGLConfig() {})
        onboarding.binding.moaiGlView.onSurfaceChanged(gl, 1080, 1920)
        AppStart.settleUntil { onboarding.onboardingViewModel.moaiDelegate != null }
        repeat(601) { onboarding.binding.moaiGlView.onDrawFrame(gl) }
        val belvoRio = settleOn<BelvoRioFragment>(activity, R.id.creatingProgramFragment)
        AppStart.settleUntil { belvoRio.binding.primaryButton.hasOnClickListeners() }
        tap(belvoRio.binding.primaryButton)
        tap(settleOn<SignupOptionsFragment>(activity, R.id.signupOptionsFragment).binding.firstButton)
        val signup = settleOn<SignupWithEmailFragment>(activity, R.id.signupWithEmailFragment)
        signup.binding.inputOne.setText("new-" + UUID.randomUUID() + "@example.com")
        signup.binding.inputTwo.setText("Ada")
        signup.binding.inputThree.setText("secret-pass")
        // The paywall's spinner asks for frames endlessly: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        tap(signup.binding.actionButton)
        return activity
    }

    /** From the start through sign-up to the post-sign-up paywall, closed: the recommended plan, loaded. */
    private fun toTheRecommendedPlan(): Triple<MainActivity, MivoViaFragment, MivoVia> {
        val activity = signUpToThePaywall()
        val paywall = settleOn<PaywallFragment>(activity, R.id.paywallFragment)
        val offer = ViewModelProvider(paywall)[PaywallViewModel::class.java]
        AppStart.settleUntil { offer.uiStateFlow.value?.loading == false }
        // The paywall's close: back is a dismiss request, as the close button is.
        activity.onBackPressedDispatcher.onBackPressed()
        // The first close of the plan choice shows its one-time counter offer; closing that ends the paywall.
        AppStart.settleUntil { (offer.uiStateFlow.value?.currentPaywall as? AnchoringPaywallState)?.stage == PaywallStage.COUNTER_OFFER }
        assertEquals(R.id.paywallFragment, AppStart.destination(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        val mivoVia = settleOn<MivoViaFragment>(activity, R.id.mivoViaFragment)
        AppStart.settleUntil { mivoVia.viewModel.recommendations.value != null && texts(mivoVia.requireView()).contains("Maybe later") }
        // No personalization answers: the first plan of the core's content, by the user's name.
        val recommended = mivoVia.viewModel.recommendations.value as MivoVia
        assertTrue(texts(mivoVia.requireView()).contains(recommended.planName))
        return Triple(activity, mivoVia, recommended)
    }

    @Test
    fun closingThePaywallAfterSignUpShowsTheRecommendedPlanThenExploreThenHome() {
        val (activity, mivoVia) = toTheRecommendedPlan()
        button(mivoVia.requireView(), "Maybe later").config[SemanticsActions.OnClick].action!!.invoke()
        val explore = settleOn<ExploreAppFragment>(activity, R.id.exploreAppFragment)
        val action = explore.requireView().findViewById<View>(R.id.action_button)!!
        AppStart.settleUntil { action.isEnabled }
        tap(action)
        AppStart.settleUntil { AppStart.destination(activity) == R.id.homeTabBarFragment }
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
    }

    @Test
    fun theRecommendedPlansStartOpensTheSetupOfItsFirstSession() {
        val (activity, mivoVia, recommended) = toTheRecommendedPlan()
        button(mivoVia.requireView(), "Start plan").config[SemanticsActions.OnClick].action!!.invoke()
        // The plan's setup link (plan, first session, start) goes through the home screen to the setup.
        fun setup() = activity.navController.currentBackStack.value
            .firstOrNull { it.destination.id == R.id.exerciseSetupFragment }?.arguments?.get("navData") as? ExerciseSetupNavData.OfPlan
        AppStart.settleUntil { setup() != null }
        assertEquals(recommended.planId, setup()!!.plan.planId)
    }
}
