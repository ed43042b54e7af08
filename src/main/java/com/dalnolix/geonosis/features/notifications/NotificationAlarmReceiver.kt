/*
 * Turns an alarm broadcast into a posted reminder notification. The intent's action names a
 * ReminderType, and that type selects a channel id, a message string and an optional deep link
 * from the ReminderChannels maps. A launch intent for the app is wrapped in a PendingIntent whose
 * request code is the type's notification id, and the notification is posted under that same id.
 * Only when POST_NOTIFICATIONS is granted is the notification posted and scheduleReminders called.
 */
package com.dalnolix.geonosis.features.notifications

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger
import app.reminders.AnalyticsHelper
import app.reminders.ReminderChannels
import app.reminders.SyncConfig

@AndroidEntryPoint
class NotificationAlarmReceiver : BroadcastReceiver() {

    @Inject
    lateinit var notificationHelper: AnalyticsHelper

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var notificationFactory: ReminderChannels

    @Inject
    lateinit var localNotificationTypesProvider: SyncConfig

    override fun onReceive(context: Context, intent: Intent) {
        val reminderTypeString = intent.action
            ?: throw IllegalStateException("Notification alarm receiver requires a reminder type action")
        // valueOf throws IllegalArgumentException when the action is not the exact name of a
        // ReminderType constant, so the sender must put the enum name in the action.
        val reminderType = ReminderType.valueOf(reminderTypeString)
        Logger.instance.log("Received notification alarm reminder for $reminderType")

        // The injected context supplies the package name and the launch intent, while the
        // receiver's own context is used for resources and the builder.
        val appContext = notificationFactory.context
        val channelId = ReminderChannels.channelIds[reminderType]
            ?: throw IllegalStateException("Unrecognized reminder type when getting channel id: $reminderType")
        val stringRes = ReminderChannels.messages[reminderType]
            ?: throw IllegalStateException("Unrecognized reminder type when getting message: $reminderType")
        // Unlike the channel id and message, a missing deep link is allowed; it only means no data
        // URI or deep-link extra is added.
        val deepLink = ReminderChannels.deepLinks[reminderType]

        // Opens the app's launcher activity, carrying the reminder details
        val packageName = appContext.packageName
        // Throws if the package has no launcher activity.
        val launchIntent = appContext.packageManager.getLaunchIntentForPackage(packageName)!!
        launchIntent.putExtra("opened_from_notification_key", true)
        launchIntent.putExtra("notification_text_key", reminderType.name)
        if (deepLink != null) {
            launchIntent.putExtra("notification_deeplink_key", deepLink)
            // Setting data changes the intent's identity for PendingIntent matching, which ignores
            // extras, so types with different deep links never share a PendingIntent.
            launchIntent.data = Uri.parse(deepLink)
        }
        // The request code is the reminder type's notification id. FLAG_UPDATE_CURRENT makes this intent's
        // extras replace those of a matching earlier PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            localNotificationTypesProvider.getNotificationId(reminderType),
            launchIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Auto-cancel removes the notification when the user taps it and opens the content intent.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(context.getColor(R.color.amethyst))
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(stringRes))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()

        // Handle missing permission
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Returning here discards the built notification and also skips rescheduling.
            return
        }

        // Reusing the type's id means a later alarm of the same type replaces its earlier
        // notification instead of stacking another.
        notificationManager.notify(localNotificationTypesProvider.getNotificationId(reminderType), notification)
        notificationHelper.scheduleReminders()
    }
}
