package app.analytics4

import android.content.Intent
import android.net.Uri
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.singular.sdk.Singular
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The analytics pipeline from the start: a screen's event (the widget prompt, opened by its link)
 * reaches the analytics client (the Amplitude stand-in); only the events the pipeline maps (the
 * sign-up here) go on to the attribution SDK (the Singular stand-in), under its own names; the
 * messaging SDK (Braze) sends it on to its server.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aScreenOpenedFromTheStartRecordsItsEvent() {
        AppStart.signedInUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("balanceapp://install_widget"))).setup().get()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.recommendationWidgetFragment }
        assertEquals(R.id.recommendationWidgetFragment, AppStart.destination(activity))

        val events = activity.eventTracker.analyticsIntegration.bindingDelegate.getSession().trackedEvents
        val seen = events.filter { it.eventType == "WidgetPromptSeen" }
        assertEquals(1, seen.size)
        assertEquals("deeplink", seen[0].eventProperties["source"])
        assertTrue(events.any { it.eventType == "OnboardingSignUpCompleted" })
        assertTrue(Singular.getEvents().contains("singular_complete_registration"))
        assertFalse(Singular.getEvents().any { it.contains("WidgetPrompt") })
        // The messaging SDK (Braze) sends the event on to its server, the backend stand-in.
        AppStart.settleUntil { BackendServer.brazeEvents().any { it.optString("n") == "WidgetPromptSeen" } }
        val braze = BackendServer.brazeEvents().first { it.optString("n") == "WidgetPromptSeen" }
        assertEquals("deeplink", braze.getJSONObject("p").getString("source"))
    }
}
