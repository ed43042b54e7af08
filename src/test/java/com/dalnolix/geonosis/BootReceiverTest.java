/*
 * Uses one BEDTIME reminder, enabled in the user preferences before anyone signs in. It sends the
 * boot broadcast twice, first with no user and then after AppStart.signedInUser. After each
 * broadcast it counts the alarms on the shadow AlarmManager. The one alarm expected at the end is
 * checked for its type, its idle flag, its future trigger time and the intent it fires.
 */
package com.dalnolix.geonosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.dalnolix.geonosis.backend.BackendServer;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Boot: the system's boot-completed broadcast reaches BootReceiver through its manifest
 * registration, which arms the enabled reminders again for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @Test
    public void bootRearmsTheEnabledRemindersOfASignedInUser() throws Exception {
        GeonosisApplication app = (GeonosisApplication) RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The reminder is on before any sign-in, so the first broadcast shows that an enabled
        // reminder alone arms nothing.
        app.iApplication.getUserPreferencesManager().setReminderEnabled(true, ReminderType.BEDTIME);

        // No one signed in: the boot is ignored.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Zero alarms leaves nothing to wait for, so a plain settle is used. It runs 30 rounds of
        // 100 ms, which is about three seconds of looper clock, before counting.
        AppStart.settle();
        assertEquals(0, alarms.getScheduledAlarms().size());

        AppStart.signedInUser();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AppStart.settleUntil(() -> alarms.getScheduledAlarms().size() == 1);
        assertEquals(1, alarms.getScheduledAlarms().size());
        // With a single alarm scheduled, the next one is the BEDTIME alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The alarm's PendingIntent keeps the intent it fires. Its action is the reminder type's
        // name, and its target is NotificationAlarmReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("BEDTIME", fired.getAction());
        assertEquals("com.dalnolix.geonosis.features.notifications.NotificationAlarmReceiver", fired.getComponent().getClassName());
    }
}
