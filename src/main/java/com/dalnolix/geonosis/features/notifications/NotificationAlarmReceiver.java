/*
 * Handles an alarm broadcast whose action is the name of a ReminderType. It builds a notification
 * for that type from the channel, title and deep-link maps in ReminderChannels, posts it, then
 * asks ReminderScheduler to schedule reminders again. Dependencies are fetched from the Hilt
 * component on the first onReceive. A type listed in SyncConfig.TYPE_MAP, a type with no channel
 * id or message, or a missing POST_NOTIFICATIONS grant each ends the call without posting or
 * rescheduling.
 */
package com.dalnolix.geonosis.features.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import java.util.Map;

import app.core.AppModule;
import app.reminders.ReminderChannels;
import app.reminders.SyncConfig;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import logging.Logger;
import reminders.ReminderScheduler;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAlarmReceiver extends BroadcastReceiver {
    public ReminderScheduler notificationHelper;
    public NotificationManagerCompat notificationManager;
    public ReminderChannels notificationFactory;
    public SyncConfig localNotificationTypesProvider;
    /**
     * Volatile so that the unlocked first check in inject sees fields written inside the lock by
     * another thread.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    /**
     * Double-checked locking: the lock is taken only until the first injection completes. The
     * second check stops two concurrent first calls from both injecting.
     */
    public final void inject(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized(this.lock) {
                if (!this.initialized) {
                    AppModule component = (AppModule) BroadcastReceiverComponentManager.generatedComponent(context);
                    this.notificationHelper = component.provideSyncService();
                    this.notificationManager = NotificationManagerCompat.from(context);
                    this.notificationFactory = new ReminderChannels(context.getApplicationContext());
                    this.localNotificationTypesProvider = new SyncConfig();
                    this.initialized = true;
                }
            }

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.inject(context, intent);
        String action = intent.getAction();
        // An alarm sent without an action throws here rather than being ignored.
        if (action == null) {
            throw new IllegalStateException("Notification alarm receiver requires a reminder type action");
        } else {
            // valueOf throws IllegalArgumentException when the action is not exactly the name of a
            // ReminderType constant.
            ReminderType reminderType = ReminderType.valueOf(action);
            Logger.INSTANCE.e("Received notification alarm reminder for " + reminderType);
            if (this.localNotificationTypesProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localNotificationTypesProvider");
                throw null;
            }

            // Reminder types present as keys in SyncConfig.TYPE_MAP are skipped entirely by this
            // receiver.
            if (!SyncConfig.TYPE_MAP.keySet().contains(reminderType)) {
                ReminderChannels notificationFactory = this.notificationFactory;
                if (notificationFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationFactory");
                    throw null;
                }

                String channelId = (String) ((Map) ReminderChannels.channelIds).get(reminderType);
                // A type missing from either map is logged and dropped, so no notification goes
                // out and no rescheduling happens.
                if (channelId == null) {
                    Logger.warn("Unrecognized reminder type when getting channel id: " + reminderType);
                    return;
                }

                Integer messageIdValue = (Integer) ((Map) ReminderChannels.channelTitles).get(reminderType);
                if (messageIdValue == null) {
                    Logger.warn("Unrecognized reminder type when getting message: " + reminderType);
                    return;
                }

                int messageId = messageIdValue;
                String deeplink = (String) ((Map) ReminderChannels.deepLinks).get(reminderType);
                // Opens the app's launch activity; the extras tell it the launch came from a
                // notification and which reminder type fired.
                Intent mainActivityIntent = notificationFactory.context.getPackageManager().getLaunchIntentForPackage(notificationFactory.context.getPackageName());
                mainActivityIntent.putExtra("opened_from_notification_key", true);
                mainActivityIntent.putExtra("notification_text_key", reminderType.name());
                // The deep link is optional; when present it is sent both as an extra and as the
                // intent's data URI.
                if (deeplink != null) {
                    mainActivityIntent.putExtra("notification_deeplink_key", deeplink);
                    Uri uri = Uri.parse(deeplink);
                    mainActivityIntent.setData(uri);
                }

                PendingIntent contentIntent = PendingIntent.getActivity(context, 0, mainActivityIntent, 201326592);
                // Auto-cancel removes the notification once the user taps it and contentIntent
                // fires.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(R.drawable.balance_notification_icon)
                        .setColor(context.getColor(R.color.deepBlue))
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(context.getString(messageId))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(contentIntent)
                        .setAutoCancel(true);
                Notification notification = builder.build();
                // Both posting and rescheduling sit behind this check, which passes only when the
                // permission is granted (checkSelfPermission returns 0).
                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    NotificationManagerCompat notificationManager = this.notificationManager;
                    if (notificationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }

                    if (this.localNotificationTypesProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("localNotificationTypesProvider");
                        throw null;
                    }

                    // A null tag and the id from getNotificationId decide what gets replaced:
                    // posting again with the same tag and id replaces the earlier notification
                    // instead of adding another.
                    notificationManager.notify((String)null, this.localNotificationTypesProvider.getNotificationId(reminderType), notification);
                    ReminderScheduler notificationHelper = this.notificationHelper;
                    if (notificationHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
                        throw null;
                    }

                    // The next reminders are scheduled only after a notification has actually been
                    // posted.
                    notificationHelper.scheduleReminders();
                }
            }
        }
    }
}
