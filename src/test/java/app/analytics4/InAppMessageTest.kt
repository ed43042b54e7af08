package app.analytics4

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.views.IInAppMessageView
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.home.MainScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * In-app messages: a message the Braze SDK hands the app waits while the home screen is paused
 * (the app's InAppMessageListener answers DISPLAY_LATER) and is shown over the home screen once it
 * has been back for its delay.
 */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    private fun shownTexts(activity: MainActivity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View, inMessage: Boolean) {
            val inside = inMessage || view is IInAppMessageView
            if (inside && view is TextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), inside)
        }
        walk(activity.window.decorView, false)
        return texts
    }

    @Test
    fun aMessageFromTheSdkIsShownOnceTheHomeScreenLetsIt() {
        AppStart.signedInUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppStart.settle()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_fragment_container) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainScreenFragment)
        val manager = BrazeInAppMessageManager.getInstance()

        // Paused, the home screen holds the message back.
        controller.pause()
        manager.addInAppMessage(InAppMessageSlideup().apply { message = "A new plan is waiting" })
        manager.requestDisplayInAppMessage()
        AppStart.settle()
        assertEquals(emptyList<String>(), shownTexts(activity))

        // Back on screen for its delay, the next request shows it.
        controller.resume()
        AppStart.settle()
        manager.requestDisplayInAppMessage()
        AppStart.settleUntil { shownTexts(activity).isNotEmpty() }
        assertEquals(listOf("A new plan is waiting"), shownTexts(activity))
    }
}
