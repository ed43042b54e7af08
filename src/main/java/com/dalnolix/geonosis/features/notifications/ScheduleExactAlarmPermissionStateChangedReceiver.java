/*
 * Reschedules reminders when the system reports a change in the exact-alarm permission, but only
 * while the session is signed in; broadcasts with any other action are ignored. The
 * ReminderScheduler and UserSessionManager are fetched from the Hilt component on the first
 * onReceive, using double-checked locking on a volatile flag.
 */
package com.dalnolix.geonosis.features.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppModule;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import logging.Logger;
import app.session2.UserSessionManager;
import kotlin.jvm.internal.Intrinsics;
import reminders.ReminderScheduler;

public final class ScheduleExactAlarmPermissionStateChangedReceiver extends BroadcastReceiver {
    public ReminderScheduler notificationHelper;
    public UserSessionManager accountManager;
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    /**
     * The volatile flag lets later calls skip the lock, and the check inside the lock stops two
     * racing first calls from injecting twice.
     */
    public final void inject(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized(this.lock) {
                if (!this.initialized) {
                    AppModule component = (AppModule) BroadcastReceiverComponentManager.generatedComponent(context);
                    this.notificationHelper = component.provideSyncService();
                    this.accountManager = (UserSessionManager) component.appStateProvider.get();
                    this.initialized = true;
                }
            }

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.inject(context, intent);
        if (Intrinsics.areEqual(intent.getAction(), "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED")) {
            Logger.INSTANCE.e("SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED received");
            UserSessionManager sessionManager = this.accountManager;
            if (sessionManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountManager");
                throw null;
            }

            // Signed-out users get no rescheduling from this receiver.
            if (!sessionManager.isSignedIn()) {
                return;
            }

            ReminderScheduler notificationHelper = this.notificationHelper;
            if (notificationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
                throw null;
            }

            notificationHelper.scheduleReminders();
        }

    }
}
