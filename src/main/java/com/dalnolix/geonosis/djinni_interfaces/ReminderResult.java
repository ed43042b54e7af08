package com.dalnolix.geonosis.djinni_interfaces;

/**
 * Result that contains the time of day in seconds from midnight the reminder is for and what type of reminder it is
 */
public final class ReminderResult {
    /**
     * Not Parcelable and has no equals or hashCode, so results compare by identity. Time is in
     * seconds since midnight, e.g. 07:30 is 7*3600 + 30*60 = 27000. The constructor does not check
     * the range.
     */
    final int reminderTimeInSecondsFromMidnight;
    final ReminderType reminderType;

    public ReminderResult(int reminderTimeInSecondsFromMidnight, ReminderType reminderType) {
        this.reminderTimeInSecondsFromMidnight = reminderTimeInSecondsFromMidnight;
        this.reminderType = reminderType;
    }

    /**
     * @return the reminder time in seconds from midnight
     */
    public int getReminderTimeInSecondsFromMidnight() {
        return reminderTimeInSecondsFromMidnight;
    }

    /**
     *
     * @return The type of reminder
     */
    public ReminderType getReminderType() {
        return reminderType;
    }

    @Override
    public String toString() {
        return "ReminderResult{" +
                "reminderTimeInSecondsFromMidnight=" + reminderTimeInSecondsFromMidnight +
                ",reminderType=" + reminderType +
                "}";
    }

}
