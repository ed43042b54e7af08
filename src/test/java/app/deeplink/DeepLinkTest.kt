package app.deeplink

import android.content.Intent
import android.net.Uri
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Deep links from the host: MainActivity started with a VIEW intent hands the link to the app's
 * DeepLinkHandler, which opens the screen the link names.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private fun open(link: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        AppStart.settle()
        return activity
    }

    private fun arg(activity: MainActivity, key: String): Any? = activity.navController.currentBackStackEntry?.arguments?.get(key)

    @Test
    fun eachLinkOpensItsScreen() {
        // Before anyone signs in, a link is ignored: the start leads to the onboarding.
        assertEquals(R.id.onboardingFragment, AppStart.destination(open("balanceapp://plans")))

        AppStart.signedInUser()
        for (tab in listOf("plans", "sleep", "singles", "today")) {
            val activity = open("balanceapp://$tab")
            assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
            assertEquals(tab, arg(activity, "initialTabName"))
        }
        val profile = open("balanceapp://profile?tab=badges")
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(profile))
        assertEquals("profile", arg(profile, "initialTabName"))
        assertEquals("BADGES", arg(profile, "profileTab"))

        assertEquals(R.id.settingsFragment, AppStart.destination(open("balanceapp://settings")))
        val widget = open("balanceapp://install_widget")
        assertEquals(R.id.recommendationWidgetFragment, AppStart.destination(widget))
        assertEquals("deeplink", arg(widget, "source"))
    }

    @Test
    fun aSetupLinkOpensItsExerciseSetupInTheRunningApp() {
        AppStart.signedInUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppStart.settle()
        fun follow(link: String): ExerciseSetupNavData {
            // The running app (singleTask) gets the link as a new intent.
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            repeat(3) { AppStart.settle() }
            assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity))
            return arg(activity, "navData") as ExerciseSetupNavData
        }
        assertEquals("foundations1", (follow("balanceapp://today?plan_id=foundations1&session_id=day1") as ExerciseSetupNavData.OfPlan).plan.planId)
        assertEquals("single_breathe", (follow("balanceapp://today?single_id=single_breathe") as ExerciseSetupNavData.OfSingle).single.singleId)
    }
}
