/*
 * Grants POST_NOTIFICATIONS, then builds Braze's Firebase messaging service through Robolectric
 * and hands it a data message directly. It checks the notification the shadow NotificationManager
 * received. It then plays the tap in steps: the content intent's saved intent starts the
 * trampoline activity, and the ACTION_VIEW intent the trampoline starts is replayed into a fresh
 * MainActivity. That activity is then checked for its destination, its tab argument and a tracked
 * analytics event.
 */
package app.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.braze.push.BrazeFirebaseMessagingService
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message through its host: the messaging service the manifest registers (Braze's Firebase
 * messaging service) shows it; tapped, Braze's trampoline opens its deep link in MainActivity, which
 * tracks the opening and opens the screen the link names.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPushMessageIsShownAndOpeningItIsTracked() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.signedInUser()
        // POST_NOTIFICATIONS is a runtime permission, which InstallTimePermissions does not grant,
        // so it must be granted before the message arrives.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val service = Robolectric.buildService(BrazeFirebaseMessagingService::class.java).create().get()
        // The checks below expect the "t" value as the notification's title, the "a" value as its
        // text, and the "uri" value's last part as the opened tab.
        service.onMessageReceived(RemoteMessage.Builder("sender@gcm.googleapis.com")
            .setData(mapOf("_ab" to "true", "t" to "A new plan", "a" to "Basics is waiting", "uri" to "balanceapp://plans"))
            .build())
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Waits for exactly one posted notification. settleUntil stops silently after its rounds,
        // so the assertEquals that follows reports a miss.
        AppStart.settleUntil { notifications.size() == 1 }
        assertEquals(1, notifications.size())
        val shown = notifications.allNotifications[0]
        assertEquals("A new plan", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Basics is waiting", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Tapped: the trampoline hands it to Braze's receiver, which opens the link.
        val trampoline = shadowOf(shown.contentIntent).savedIntent
        // The class comes from a name read at run time, so the cast cannot be checked. setup()
        // runs the trampoline through its lifecycle so that it can pass the intent on.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(trampoline.component!!.className) as Class<Activity>, trampoline).setup()
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity on the next
        // line then takes it off.
        AppStart.settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val activity = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        AppStart.settleUntil { AppStart.destination(activity) == R.id.homeTabBarFragment }
        assertEquals(R.id.homeTabBarFragment, AppStart.destination(activity))
        // The "plans" from the message's link reaches the home destination as its initialTabName
        // argument.
        assertEquals("plans", activity.navController.currentBackStackEntry?.arguments?.getString("initialTabName"))
        val events = activity.eventTracker.analyticsIntegration.bindingDelegate.getSession().trackedEvents
        // any() passes once at least one event matches, whatever else the session tracked.
        assertTrue(events.any { it.eventType == "MarketingNotificationTapped" && it.eventProperties["type"] == "braze" })
    }
}
