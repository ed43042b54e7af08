package app.deeplink

import android.content.Intent
import android.net.Uri
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        val email = AppStart.signedInUser()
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
        assertEquals(R.id.settingsPushNotificationsFragment, AppStart.destination(open("balanceapp://settings?setting_type=notifications")))
        val widget = open("balanceapp://install_widget")
        assertEquals(R.id.recommendationWidgetFragment, AppStart.destination(widget))
        assertEquals("deeplink", arg(widget, "source"))

        // Support: a mail to the support address with the user's details, and the app closes.
        val support = open("balanceapp://support")
        val mail = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("support@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Email: $email"))
        assertTrue(support.isFinishing)
    }
}
