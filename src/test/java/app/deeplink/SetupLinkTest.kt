package app.deeplink

import android.content.Intent
import android.net.Uri
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.PlayStore
import com.dalnolix.geonosis.GeonosisApplication
import app.exercise.setup.PlanViewState
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import app.session2.SessionUpdaters
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Setup links (plan_id, single_id) once the app holds its content: MainActivity gets the link,
 * DeepLinkHandler looks the plan or single up in the core, opens the home tab bar with it, the home
 * screen opens its exercise setup, and the loading overlay is lifted again.
 */
@RunWith(RobolectricTestRunner::class)
class SetupLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPlanLinkOpensItsSetup() {
        AppStart.signedInUser()
        PlayStore.install(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        AppStart.settle()
        AppStart.home(activity, true)

        // A link that comes while the app is on the home screen: a new intent to the (singleTask) activity.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://setup?plan_id=foundations1&source=email")))
        val busy = activity.getViewModel().deepLinkState
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseSetupFragment && !busy.value }
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
        assertFalse(busy.value)
        val plan = activity.navController.currentBackStackEntry!!.arguments!!.get("navData") as ExerciseSetupNavData.OfPlan
        assertEquals("foundations1", plan.plan.planId)
        assertEquals("email", plan.source)
        assertFalse(plan.autoStart)
    }

    /**
     * A signed-in user's cold start with [uri]: the core holds the content a past sign-up synced (on
     * a device, its storage keeps it), so the sign-up's content sync, SessionUpdaters, runs first.
     */
    private fun coldStartWith(uri: String): MainActivity {
        AppStart.signedInUser()
        val app = RuntimeEnvironment.getApplication() as GeonosisApplication
        SessionUpdaters(app.iApplication, OkHttpClient()).createSyncFlow().blockingFirst()
        PlayStore.install(app)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()
    }

    /**
     * A single setup link that starts the app (a cold start): MainActivity's onStart hands it over
     * while the splash shows. The app looks the single up in the core at once (no wait, no retry).
     */
    @Test
    fun aSingleLinkAtAColdStartOpensItsSetup() {
        val activity = coldStartWith("balanceapp://setup?single_id=single_breathe&source=push&should_start=false")
        val busy = activity.getViewModel().deepLinkState
        AppStart.settleUntil { AppStart.destination(activity) == R.id.exerciseSetupFragment && !busy.value }
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
        assertFalse(busy.value)
        val single = activity.navController.currentBackStackEntry!!.arguments!!.get("navData") as ExerciseSetupNavData.OfSingle
        assertEquals("single_breathe", single.single.singleId)
        assertEquals("push", single.source)
        assertFalse(single.autoStart)
    }

    /**
     * The recommended-item link (balanceapp://recommended_item): the home screen opens the exercise
     * setup with a recommended item, which the setup loads as the day's recommendation from the core
     * (its plan session, else its daily pick single).
     */
    @Test
    fun aRecommendedItemLinkOpensTheSetupOfTheDaysRecommendation() {
        val activity = coldStartWith("balanceapp://recommended_item")
        fun setup() = (AppStart.current(activity) as? ExerciseSetupFragment)?.exerciseSetupViewModel?.state?.value?.exercise
        AppStart.settleUntil { setup() != null }
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.get("navData") is ExerciseSetupNavData.RecommendedItem)
        val recommended = (activity.application as GeonosisApplication).iApplication.dailyRecommendationManager.planForDailySession!!
        assertEquals(recommended.planId, (setup() as PlanViewState).plan.planId)
    }
}
