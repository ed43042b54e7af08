package alarms

import android.app.AlarmManager

/** Schedules the app's alarms through the system [alarmManager] (AppModule.provideAlarmScheduler). */
class AlarmScheduler(@JvmField val alarmManager: AlarmManager)
