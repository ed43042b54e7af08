/*
 * Checks the reminder alarm path through the system broadcasts delivered to the app's receivers,
 * with the shadow alarm and notification managers as the observable state. Reminders are switched
 * on in the core's preferences before the user signs in. A permission-change or boot broadcast
 * then makes the app schedule one alarm per enabled reminder. The second test fires the scheduled
 * alarm's PendingIntent by hand, first without and then with the notification permission. It then
 * launches a fresh MainActivity with the notification's content intent to check the tap event and
 * where it navigates.
 */
package com.dalnolix.geonosis.features.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.amplitude.android.Amplitude;
import com.dalnolix.geonosis.AppStart;
import com.dalnolix.geonosis.GeonosisApplication;
import com.dalnolix.geonosis.MainActivity;
import com.dalnolix.geonosis.PlayStore;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.backend.BackendServer;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;

import app.session2.SessionUpdaters;
import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The reminder receivers through their hosts: a change of the exact-alarm permission re-arms the
 * reminders, the armed alarm shows the reminder's notification, and opening it is tracked and opens
 * the reminder's link.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationAlarmReceiverTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * Wraps the app's alarm service in its shadow, whose scheduled-alarm list is what these tests
     * count.
     */
    private static ShadowAlarmManager alarms(Context context) {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void aChangeOfTheExactAlarmPermissionRearmsTheReminders() throws Exception {
        GeonosisApplication app = (GeonosisApplication) RuntimeEnvironment.getApplication();
        app.iApplication.getUserPreferencesManager().setReminderEnabled(true, ReminderType.WAKE_UP);
        app.iApplication.getUserPreferencesManager().setReminderEnabled(true, ReminderType.SUNSET);
        AppStart.signedInUser();

        app.sendBroadcast(new Intent("android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"));
        // WAKE_UP and SUNSET are enabled, so two alarms are expected; waiting for that exact count
        // keeps the assertion from running before the broadcast's work is done.
        AppStart.settleUntil(() -> alarms(app).getScheduledAlarms().size() == 2);
        assertEquals(2, alarms(app).getScheduledAlarms().size());
    }

    @Test
    public void aReminderAlarmShowsItsNotificationAndOpeningItIsTrackedAndOpensItsLink() throws Exception {
        GeonosisApplication app = (GeonosisApplication) RuntimeEnvironment.getApplication();
        app.iApplication.getUserPreferencesManager().setReminderEnabled(true, ReminderType.TRAINING);
        AppStart.signedInUser();
        // The user's content, as after a sign-up's sync: the training reminder's link opens the day's recommendation.
        new SessionUpdaters(app.iApplication, new OkHttpClient()).createSyncFlow().blockingFirst();
        PlayStore.install(app);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Only TRAINING is enabled here, so the boot broadcast should arm a single alarm, and
        // getNextScheduledAlarm then takes that one.
        AppStart.settleUntil(() -> alarms(app).getScheduledAlarms().size() == 1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms(app).getNextScheduledAlarm();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        // Without the notification permission the alarm shows nothing.
        alarm.operation.send();
        // A plain settle, not settleUntil: the expected outcome is that nothing appears, so there
        // is no state to wait for.
        AppStart.settle();
        assertEquals(0, notifications.size());

        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        alarm.operation.send();
        // Both conditions are needed: the notification must appear, and the receiver must re-arm
        // the reminder so the count is back at 1.
        AppStart.settleUntil(() -> notifications.size() == 1 && alarms(app).getScheduledAlarms().size() == 1);
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(2131886730), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Shown, it arms the next reminder again.
        assertEquals(1, alarms(app).getScheduledAlarms().size());

        // Opening it starts MainActivity, which tracks the tap and opens the link.
        Intent opened = shadowOf(shown.contentIntent).getSavedIntent();
        // setup drives the activity through create, start and resume with the notification's saved
        // intent as its launch intent, the same way a tap on the notification reaches
        // MainActivity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        AppStart.settle();
        boolean tracked = false;
        // Any one matching event is enough; the loop ORs over every tracked event rather than
        // assuming the tap event is the last.
        for (Amplitude.TrackedEvent event : activity.eventTracker.getAnalyticsIntegration().getBindingDelegate().getSession().getTrackedEvents()) {
            tracked |= event.eventType.equals("MarketingNotificationTapped")
                    && "TRAINING".equals(event.eventProperties.get("type"))
                    && "balanceapp://recommended_item".equals(event.eventProperties.get("deeplink"));
        }
        assertTrue(tracked);
        AppStart.settleUntil(() -> AppStart.destination(activity) == R.id.exerciseSetupFragment);
        assertEquals(R.id.exerciseSetupFragment, AppStart.destination(activity));
        // The navData argument's type shows that the setup screen was reached through the
        // recommended-item link.
        assertTrue(activity.getNavController().getCurrentBackStackEntry().getArguments().get("navData") instanceof ExerciseSetupNavData.RecommendedItem);
    }
}
