/*
 * Goes from settings through Notifications to the Training reminder and makes sure its toggle is
 * on. It opens the time picker and confirms 07:30. It then checks the stored seconds, the alarm
 * scheduled with AlarmManager, and that a second application logged in as the same user reads the
 * same time from the backend. Finally it presses Back and expects the push-notification list
 * again.
 */
package com.dalnolix.geonosis.features.settings.push_notifications

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.settings.SettingsTest
import com.dalnolix.geonosis.djinni_interfaces.ApplicationFactory
import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix
import com.dalnolix.geonosis.djinni_interfaces.Platform
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.networking.AppNetworkingTest.Companion.send
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * The push-notification settings from the settings list: the training reminder's row opens its
 * screen, and a time picked there is stored, schedules the reminder's alarm and reaches the user's
 * other devices; back from there, the push-notification settings show again.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTimeTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPickedReminderTimeSchedulesTheReminderAndReachesTheUsersOtherDevices() {
        val activity = SettingsTest.openRow("Notifications", R.id.settingsPushNotificationsFragment)
        SettingsTest.tapRow(activity, "Training")
        assertEquals(R.id.changeReminderTimeFragment, AppStart.destination(activity))

        val screen = SettingsTest.current(activity) as ChangeReminderTimeFragment
        // The toggle is clicked only when off; clicking it while on would turn the reminder off.
        if (!screen.binding.reminderToggle.toggle.isChecked) screen.binding.reminderToggle.toggle.performClick()
        AppStart.settle()
        // This view's root opens the TimePickerDialog, which the test fetches as the latest
        // dialog.
        screen.binding.cancelButton.root.performClick()
        AppStart.settle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()

        // 7 hours and 30 minutes is 7*3600 + 30*60 = 27000 seconds after midnight.
        assertEquals(7 * 3600 + 30 * 60, screen.viewModel.userPreferences.getReminderTimeInSecondsFromMidnight(ReminderType.TRAINING))
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // Picks the alarm whose PendingIntent wraps an intent with the TRAINING action; first
        // throws if no such alarm exists.
        val alarm = alarms.first { shadowOf(it.operation).savedIntent.action == ReminderType.TRAINING.name }
        // The Calendar uses the default time zone, the same one the hour and minute checks read.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, at.get(Calendar.MINUTE))
        // The alarm must lie in the future, i.e. at the next 07:30.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())

        // The picked time goes up with the user's preferences (BrazeUserSync.start), as a switch does.
        val email = (RuntimeEnvironment.getApplication() as GeonosisApplication).iApplication.userManager.email
        // A second, separate application object standing for another of the user's devices.
        val other = ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX, Platform.ANDROID_OS, "35", "1.216.0", false, null, null)
        // send returns a pair whose members the handler takes in swapped order; logging in with
        // the same email and password ties this object to the same backend user.
        send(other.getLoginRequest(email, "secret-pass", "", "", "rc-6")).let { other.handleLoginResponse(it.second, it.first) }
        // The first app uploads asynchronously, so each round fetches the preferences again until
        // they show 27000 seconds.
        AppStart.settleUntil {
            send(other.userPreferencesRequest).let { other.handleUserPreferencesResponse(it.second, it.first) }
            other.userPreferencesManager.getReminderTimeInSecondsFromMidnight(ReminderType.TRAINING) == 7 * 3600 + 30 * 60
        }
        assertEquals(7 * 3600 + 30 * 60, other.userPreferencesManager.getReminderTimeInSecondsFromMidnight(ReminderType.TRAINING))

        // Back: the push-notification settings come back with their rows.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back pops the change-time screen, and settling lets the push-notification settings lay
        // out their rows.
        AppStart.settle()
        assertEquals(R.id.settingsPushNotificationsFragment, AppStart.destination(activity))
        assertTrue(SettingsTest.rowTexts(activity).any { it.contains("Training") })
    }
}
