/*
 * The test sets the variant on the backend before the app starts, then follows the start to the
 * card. It drives the Compose card through its semantics tree: composeRoot finds the Compose root
 * in the view hierarchy, nodes flattens the tree, and tap invokes the click action of the one node
 * labelled exactly as asked. After each tap it waits for the next fragment to be resumed, not only
 * for the destination, because that fragment is read right after the wait. The @After hook resets
 * the variant, since the backend keeps it from one test to the next.
 */
package app.experiments

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.authentication.loginOptions.LoginOptionsFragment
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment
import onboarding2.NativeWelcomeCard
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Experiments from the backend stand-in decide the start's path: with the welcome-card experiment
 * naming a native card, the splash leads a new device to that card (whose text the screen reads
 * from the variant's payload) instead of the onboarding; its log-in leads to the log-in options and
 * its continue to the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /** The backend stand-in outlives the test: the next ones start from the control variant again. */
    @After fun backToControl() { BackendServer.setExperimentVariant(ApiEnvironmentDefaults.NATIVE_WELCOME_CARD.key, "control", null) }

    /**
     * Depth-first search in child order that returns the first Compose root found, or null if the
     * view tree has none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order: the root comes first, then each child's subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Taps the card's button or link labelled [label]. */
    private fun tap(view: View, label: String) = nodes(composeRoot(view)!!.semanticsOwner.rootSemanticsNode)
        .single { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } == listOf(label) && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun theWelcomeCardVariantTurnsTheStartToTheNativeCard() {
        // The payload's title is what the assertion on the parsed card checks below.
        val card = JSONObject().put("type", "native").put("data", JSONObject()
            .put("image", "welcome").put("title", "Sleep better tonight").put("subtitle", "Ten minutes a day")
            .put("login_button_text", "Log in").put("start_button_text", "Start").put("intro_variant", "sleep"))
        // Set before AppStart.start, because the variant is read during the start.
        BackendServer.setExperimentVariant(ApiEnvironmentDefaults.NATIVE_WELCOME_CARD.key, "native", card)
        val activity = AppStart.start()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.welcomeCardFragment }
        assertEquals(R.id.welcomeCardFragment, AppStart.destination(activity))
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as NativeWelcomeCardFragment
        // The experiments manager parses the payload into a NativeWelcomeCard, and the cast fails
        // for any other card type.
        assertEquals("Sleep better tonight", (screen.amplitudeExperimentsManager.getNativeWelcomeCard() as NativeWelcomeCard).data.title)

        // single() fails if no node or more than one node has exactly this text and a click
        // action.
        tap(screen.requireView(), "Log in")
        // Waiting for isResumed is stricter than waiting for the destination alone.
        AppStart.settleUntil { (AppStart.current(activity) as? LoginOptionsFragment)?.isResumed == true }
        assertEquals(R.id.loginOptionsFragment, AppStart.destination(activity))
        assertTrue((AppStart.current(activity) as LoginOptionsFragment).isResumed)

        // Going back returns to the card, which the test looks up again with AppStart.current
        // instead of reusing screen.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.settleUntil { (AppStart.current(activity) as? NativeWelcomeCardFragment)?.isResumed == true }
        tap(AppStart.current(activity)!!.requireView(), "Start")
        AppStart.settleUntil { (AppStart.current(activity) as? OnboardingFragment)?.isResumed == true }
        // The card's Start leads to the onboarding.
        assertEquals(R.id.onboardingFragment, AppStart.destination(activity))
        assertTrue((AppStart.current(activity) as OnboardingFragment).isResumed)
    }
}
