/*
 * Declares the clock and calendar queries an implementation must supply: the current date and time
 * parts, the current time in seconds and the timezone offset. It also covers date parts and
 * same-day midnight for a given epoch-seconds value and offset.
 */
package com.dalnolix.geonosis.djinni_interfaces;

public abstract class TimeHelperDelegate {
    public abstract int currentDayOfMonth();

    public abstract int currentDayOfWeek();

    public abstract int currentHour();

    public abstract int currentMinute();

    public abstract int currentMonth();

    public abstract long currentTimeInSeconds();

    public abstract int currentYear();

    public abstract int dayOfMonth(long epochSeconds, int timezoneOffset);

    public abstract long midnightOfSameDay(long epochSeconds, int timezoneOffset);

    public abstract int month(long epochSeconds, int timezoneOffset);

    public abstract int timezoneOffset();

    public abstract int year(long epochSeconds, int timezoneOffset);
}
