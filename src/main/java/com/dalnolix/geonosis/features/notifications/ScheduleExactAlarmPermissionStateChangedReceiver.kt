/*
 * Reacts to the system broadcast sent when the exact-alarm permission changes by rescheduling
 * reminders; any other action is ignored.
 */
package com.dalnolix.geonosis.features.notifications

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import app.reminders.AnalyticsHelper
import app.session2.UserSessionManager

@AndroidEntryPoint
class ScheduleExactAlarmPermissionStateChangedReceiver : BroadcastReceiver() {

    // dependencies from DI
    @Inject
    lateinit var notificationHelper: AnalyticsHelper

    @Inject
    lateinit var accountManager: UserSessionManager

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) {
            Logger.instance.log("SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED received")
            // Signed-out users get nothing scheduled, so scheduleReminders runs only with an
            // active session.
            if (accountManager.isSignedIn) {
                notificationHelper.scheduleReminders()
            }
        }
    }
}
