package com.dalnolix.geonosis.features.settings.push_notifications

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.features.settings.SettingsTest
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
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
 * screen, and a time picked there is stored and schedules the reminder's alarm.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderTimeTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    @Test
    fun aPickedReminderTimeSchedulesTheReminder() {
        val activity = SettingsTest.openRow("Notifications", R.id.settingsPushNotificationsFragment)
        SettingsTest.tapRow(activity, "Training")
        assertEquals(R.id.changeReminderTimeFragment, AppStart.destination(activity))

        val screen = SettingsTest.current(activity) as ChangeReminderTimeFragment
        if (!screen.binding.reminderToggle.toggle.isChecked) screen.binding.reminderToggle.toggle.performClick()
        AppStart.settle()
        screen.binding.cancelButton.root.performClick()
        AppStart.settle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.settle()

        assertEquals(7 * 3600 + 30 * 60, screen.viewModel.userPreferences.getReminderTimeInSecondsFromMidnight(ReminderType.TRAINING))
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        val alarm = alarms.first { shadowOf(it.operation).savedIntent.action == ReminderType.TRAINING.name }
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, at.get(Calendar.MINUTE))
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
    }
}
