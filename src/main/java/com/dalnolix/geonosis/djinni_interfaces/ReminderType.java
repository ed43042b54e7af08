/*
 * Enumerates reminder kinds; ReminderResult pairs one with a time from midnight.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public enum ReminderType {
    TRAINING,
    BEDTIME, WIND_DOWN, WAKE_UP, MIDDAY_RESET,

    SUNSET, SLEEP_TIPS, RECOMMENDATIONS,

    PLAN_PUSH_CAMPAIGNS,

    EVENINGESCAPE,

    JOURNAL,

    NONE
}
