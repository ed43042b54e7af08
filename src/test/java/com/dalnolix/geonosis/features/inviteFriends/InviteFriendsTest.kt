/*
 * Drives the invite-friends screen end to end. It opens the screen from the settings list, clicks
 * the share button and reads the chooser intent that the activity started. It then fires the
 * IntentSender carried by the chooser, as a picked target would. Finally it finds the app-wide
 * analytics logger in the Hilt component and reads the tracked share event there.
 */
package com.dalnolix.geonosis.features.inviteFriends

import app.analytics4.AnalyticsEventLogger
import app.core.AppModule as ApplicationComponent
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager as ComponentManagers
import android.content.Intent
import android.content.IntentSender
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.settings.SettingsTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Invite friends from the settings list: the share button starts the share sheet, and the target
 * the user picks is reported to InviteFriendsBroadcastReceiver, which logs the completed share.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun theShareSheetOpensAndThePickedTargetLogsTheShare() {
        val activity = SettingsTest.openRow("Invite friends", R.id.inviteFriendsFragment)
        SettingsTest.current(activity)!!.requireView().findViewById<android.view.View>(R.id.btn_share)!!.performClick()
        AppStart.settle()

        // nextStartedActivity takes the oldest start that has not yet been read from the shadow's
        // queue, so the chooser must be the first activity the click started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.getString(R.string.invite_friends_other_message), share.getStringExtra(Intent.EXTRA_TEXT))

        // The chooser reports the picked target through the IntentSender it was given.
        val sender = chooser.extras!!.keySet().map { chooser.extras!!.get(it) }.filterIsInstance<IntentSender>().single()
        // With a null fill-in intent, the sender delivers its own intent to the receiver; the
        // settle lets that broadcast run on the main looper before the logger is read.
        sender.sendIntent(activity, 0, null, null, null)
        AppStart.settle()
        val tracker = (ComponentManagers.generatedComponent(activity.applicationContext) as ApplicationComponent).gatewayProvider.get() as AnalyticsEventLogger
        val events = tracker.analyticsIntegration.bindingDelegate.getSession().trackedEvents
        // last picks the newest SharingCompleted event, and the assertion message prints all its
        // properties if either expected value is missing.
        val logged = events.last { it.eventType == "SharingCompleted" }
        assertTrue(logged.eventProperties.toString(), logged.eventProperties.values.map { it.toString() }.containsAll(listOf("SHARE", "SETTINGS_SCREEN")))
    }
}
