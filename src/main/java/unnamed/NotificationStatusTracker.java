/*
 * Tracks whether system notifications are enabled, keeping the last known flag and the install
 * time it belongs to in shared preferences. syncNotificationState compares the current flag and
 * installedAtMillis with that saved pair and rewrites both when either differs. It reports a flip
 * to the analytics tracker as event 2 when enabled and event 3 when disabled. A changed install
 * time only resets the saved baseline and sends nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

public final class NotificationStatusTracker {
    public final OfflineStore appContext;
    public final SharedPreferences prefs;
    public final AnalyticsTracker notificationsSubject;
    public final long installedAtMillis;

    public NotificationStatusTracker(OfflineStore appContext, SharedPreferences preferences, AnalyticsTracker notificationsSubject, long time) {
        // Null preferences or tracker fail here with NullPointerException.
        preferences.getClass();
        notificationsSubject.getClass();
        this.appContext = appContext;
        this.prefs = preferences;
        this.notificationsSubject = notificationsSubject;
        this.installedAtMillis = time;
    }

    public final void syncNotificationState() {
        boolean areNotificationsEnabled = NotificationManagerCompat.from(appContext.context).areNotificationsEnabled();
        SharedPreferences preferences = prefs;
        preferences.getClass();
        // -1 means nothing is saved yet, so the first call counts as an install change unless
        // installedAtMillis is itself -1.
        long savedInstallAt = preferences.getLong("last_known_notifications_enabled_for_install_at", -1L);
        long installedAt = installedAtMillis;
        boolean installChanged = savedInstallAt != installedAt;
        // The saved flag defaults to false, so a matching install with notifications disabled
        // stays silent on the first read.
        if (!installChanged && areNotificationsEnabled == preferences.getBoolean("last_known_notifications_enabled", false)) {
            return;
        }
        // Both values are written before the install check, so the new baseline holds even when
        // nothing is reported.
        preferences.edit().putBoolean("last_known_notifications_enabled", areNotificationsEnabled).apply();
        preferences.edit().putLong("last_known_notifications_enabled_for_install_at", installedAt).apply();
        // A change is only reported when the install is unchanged
        if (installChanged) {
            return;
        }
        if (areNotificationsEnabled) {
            AnalyticsTracker tracker = notificationsSubject;
            tracker.getClass();
            AnalyticsTracker.dispatch(tracker, new TrackerEventSupplier(tracker, (byte) 2));
            return;
        }
        AnalyticsTracker disabledTracker = notificationsSubject;
        disabledTracker.getClass();
        AnalyticsTracker.dispatch(disabledTracker, new TrackerEventSupplier(disabledTracker, (byte) 3));
    }


}
