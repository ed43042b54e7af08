package reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import app.reminders.ReminderChannels
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import java.util.Calendar
import java.util.concurrent.TimeUnit
import logging.Logger

/**
 * Arms the local reminders from the user's reminder settings: each reminder type that has a
 * notification channel gets one alarm at its time of day, delivered to NotificationAlarmReceiver
 * with the type's name as the intent action. A disabled type only has its alarm cancelled. The
 * settings are read on [handler], the thread the native core is called on.
 */
class ReminderScheduler(
    val context: Context,
    val preferencesManager: IUserPreferencesManager,
    val alarmManager: AlarmManager,
    val handler: Handler,
) {

    /** The types that post a local reminder: those with a notification channel. */
    val reminderTypes: Set<ReminderType>
        get() = (ReminderChannels.channelIds as Map<*, *>).keys.filterIsInstance<ReminderType>().toSet()

    /**
     * The same type always gives an equal PendingIntent (same action, receiver and request code),
     * so a new alarm replaces the type's old one and [AlarmManager.cancel] finds it.
     */
    fun createIntent(reminderType: ReminderType): PendingIntent {
        val intent = Intent(reminderType.name)
            .setClassName(context, "com.dalnolix.geonosis.features.notifications.NotificationAlarmReceiver")
        return PendingIntent.getBroadcast(
            context,
            reminderType.ordinal,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun scheduleReminders() {
        handler.post {
            for (reminderType in reminderTypes) {
                val pendingIntent = createIntent(reminderType)
                alarmManager.cancel(pendingIntent)
                if (!preferencesManager.isReminderEnabled(reminderType)) {
                    continue
                }
                val seconds = preferencesManager.getReminderTimeInSecondsFromMidnight(reminderType).toLong()
                // Today at the stored time of day; a time already past moves to tomorrow.
                val calendar = Calendar.getInstance()
                val now = calendar.timeInMillis
                calendar.set(Calendar.HOUR_OF_DAY, TimeUnit.SECONDS.toHours(seconds).toInt())
                calendar.set(Calendar.MINUTE, TimeUnit.SECONDS.toMinutes(seconds % 3600).toInt())
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                if (now > calendar.timeInMillis) {
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                Logger.log("[ALARM_DEBUG] setAlarm $reminderType ${calendar.timeInMillis}")
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
            }
        }
    }

    fun cancelAllReminders() {
        Logger.log("Cancelling all reminders")
        for (reminderType in reminderTypes) {
            alarmManager.cancel(createIntent(reminderType))
        }
    }
}
