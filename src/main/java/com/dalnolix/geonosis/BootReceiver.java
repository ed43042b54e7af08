/*
 * Broadcast receiver that reschedules reminders after the device boots, but only when a user is
 * signed in. Its two dependencies come from the application's component on the first onReceive,
 * guarded so that concurrent receipts inject only once.
 */
package com.dalnolix.geonosis;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppModule;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import app.session2.UserSessionManager;
import reminders.ReminderScheduler;

public final class BootReceiver extends BroadcastReceiver {
    public ReminderScheduler notificationHelper;
    public UserSessionManager accountManager;
    /**
     * Volatile so that the unlocked first check in inject sees fields written by another thread
     * under the lock.
     */
    public volatile boolean initialized = false;
    public final Object lock = new Object();

    /**
     * Double-checked: the check outside the lock skips synchronization after the first injection,
     * and the check inside stops two threads from injecting twice.
     */
    public final void inject(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    // The application's component is the singleton AppModule (BaseApplication).
                    AppModule appComponent = (AppModule) (GeneratedComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    this.notificationHelper = appComponent.provideSyncService();
                    this.accountManager = (UserSessionManager) appComponent.appStateProvider.get();
                    // Set last, so a thread that reads initialized as true also sees both fields.
                    this.initialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection must run before either field is read below.
        inject(context, intent);
        context.getClass();
        intent.getClass();
        // Any other action, including a null action, does nothing.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            Logger.log("Device restarted. Boot signal received");
            UserSessionManager sessionManager3 = this.accountManager;
            // This is null only if injection left the field null; the code then throws rather than
            // skipping.
            if (sessionManager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountManager");
                throw null;
            }
            if (sessionManager3.isSignedIn()) {
                ReminderScheduler multiTypeHolder = this.notificationHelper;
                if (multiTypeHolder != null) {
                    multiTypeHolder.scheduleReminders();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationHelper");
                    throw null;
                }
            }
        }
    }
}
