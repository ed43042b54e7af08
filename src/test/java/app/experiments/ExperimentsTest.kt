package app.experiments

import androidx.navigation.fragment.NavHostFragment
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment
import onboarding2.NativeWelcomeCard
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Experiments from the backend stand-in decide the start's path: with the welcome-card experiment
 * naming a native card, the splash leads a new device to that card (whose text the screen reads
 * from the variant's payload) instead of the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /** The backend stand-in outlives the test: the next ones start from the control variant again. */
    @After fun backToControl() { BackendServer.setExperimentVariant(ApiEnvironmentDefaults.NATIVE_WELCOME_CARD.key, "control", null) }

    @Test
    fun theWelcomeCardVariantTurnsTheStartToTheNativeCard() {
        val card = JSONObject().put("type", "native").put("data", JSONObject()
            .put("image", "welcome").put("title", "Sleep better tonight").put("subtitle", "Ten minutes a day")
            .put("login_button_text", "Log in").put("start_button_text", "Start").put("intro_variant", "sleep"))
        BackendServer.setExperimentVariant(ApiEnvironmentDefaults.NATIVE_WELCOME_CARD.key, "native", card)
        val activity = AppStart.start()
        assertEquals(R.id.welcomeCardFragment, AppStart.destination(activity))
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as NativeWelcomeCardFragment
        assertEquals("Sleep better tonight", (screen.amplitudeExperimentsManager.getNativeWelcomeCard() as NativeWelcomeCard).data.title)
    }
}
