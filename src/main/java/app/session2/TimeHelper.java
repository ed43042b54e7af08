/*
 * Supplies date and time values to the TimeHelperDelegate base. It reads current calendar fields
 * in the device's default zone and reads fields of a given UTC second count shifted by a given
 * offset. It also reports the zone offset and formats dates. dayOfMonth, month, midnightOfSameDay
 * and year all build their Calendar through createOffsetCalendar. Months are reported as 1 to 12
 * and weekdays as Monday 1 to Sunday 7.
 */
package app.session2;

import com.dalnolix.geonosis.djinni_interfaces.TimeHelperDelegate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeHelper extends TimeHelperDelegate {
    /** The locale dates are formatted in; the no-argument helper takes the default one. */
    public final java.util.Locale locale;

    public TimeHelper() {
        this(java.util.Locale.getDefault());
    }

    public TimeHelper(java.util.Locale locale) {
        this.locale = locale;
    }

    /**
     * Full or abbreviated month name; the day is always two digits. Uses the helper's locale and
     * the default time zone.
     */
    public final String formatDate(long millis, boolean fullMonthName) {
        String pattern = fullMonthName ? "MMMM dd, yyyy" : "MMM dd, yyyy";
        // A new formatter is built on each call, so callers share no formatter state. With the
        // "dd" pattern, day 5 prints as "05".
        return new java.text.SimpleDateFormat(pattern, locale).format(new Date(millis));
    }

    public final long localEpochMillis() {
        // The local wall clock is resolved back in the same default zone, so the result tracks the
        // current epoch time. It can differ from it only where that zone's rules make the local
        // time ambiguous.
        return java.time.LocalDateTime.now().atZone(java.time.ZoneId.of(TimeZone.getDefault().getID())).toInstant().toEpochMilli();
    }

    public static Calendar createOffsetCalendar(int timeZoneOffsetSeconds, long utcTimeSeconds) {
        final TimeZone timeZone = TimeZone.getDefault();
        // Both arguments are seconds turned into milliseconds, e.g. offset 3600 becomes a raw
        // offset of 3,600,000. The int cast holds for offsets up to 2,147,483 seconds in
        // magnitude.
        timeZone.setRawOffset((int) TimeUnit.SECONDS.toMillis(timeZoneOffsetSeconds));
        final Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(new Date(TimeUnit.SECONDS.toMillis(utcTimeSeconds)));
        return calendar;
    }

    @Override
    public final int currentDayOfMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    // Maps Calendar's Sunday-first numbering to Monday = 1 ... Sunday = 7
    @Override
    public final int currentDayOfWeek() {
        final int calendarDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        switch (calendarDay) {
            case Calendar.SUNDAY:
                return 7;
            case Calendar.MONDAY:
                return 1;
            case Calendar.TUESDAY:
                return 2;
            case Calendar.WEDNESDAY:
                return 3;
            case Calendar.THURSDAY:
                return 4;
            case Calendar.FRIDAY:
                return 5;
            case Calendar.SATURDAY:
                return 6;
            default:
                // Reached only if Calendar reports a value outside its seven day constants.
                throw new IllegalStateException("received unknown day of week " + calendarDay);
        }
    }

    @Override
    public final int currentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    @Override
    public final int currentMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    @Override
    public final int currentMonth() {
        // Calendar counts January as 0, so January gives 1 and December gives 12; month() applies
        // the same shift.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    @Override
    public final long currentTimeInSeconds() {
        // Truncates toward zero, so 1,999 ms past a whole second still counts as that second.
        return TimeUnit.MILLISECONDS.toSeconds(new Date().getTime());
    }

    @Override
    public final int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public final int dayOfMonth(long utcTimeInSeconds, int timeZoneOffsetSeconds) {
        return createOffsetCalendar(timeZoneOffsetSeconds, utcTimeInSeconds)
                .get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public final long midnightOfSameDay(long utcTimeInSeconds, int timeZoneOffsetSeconds) {
        final Calendar calendar = createOffsetCalendar(timeZoneOffsetSeconds, utcTimeInSeconds);
        // All four fields are cleared so the result lands on the start of the day. Example: 90000
        // seconds at offset 0 with no daylight saving is 01:00 on the epoch's second day and
        // yields 86400.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return TimeUnit.MILLISECONDS.toSeconds(calendar.getTime().getTime());
    }

    @Override
    public final int month(long utcTimeInSeconds, int timeZoneOffsetSeconds) {
        return createOffsetCalendar(timeZoneOffsetSeconds, utcTimeInSeconds)
                .get(Calendar.MONTH) + 1;
    }

    @Override
    public final int timezoneOffset() {
        final TimeZone timeZone = new GregorianCalendar().getTimeZone();
        final int offset;
        // Daylight saving is checked at the current instant. For example, a raw offset of
        // +3,600,000 ms with 3,600,000 ms of DST savings gives 7200 in summer and 3600 otherwise.
        if (timeZone.inDaylightTime(new Date())){
            offset = timeZone.getDSTSavings() + timeZone.getRawOffset();
        } else {
            offset = timeZone.getRawOffset();
        }
        return (int) TimeUnit.MILLISECONDS.toSeconds(offset);
    }

    /**
     * The device's wall clock read as if it were UTC, as the repeat-paywall date is stored and
     * compared (PaywallRepeatPolicy).
     */
    public final long getUTCTimeInMillis() {
        // In a zone at +02:00, a local 14:00 gives the epoch millis of 14:00 UTC, two hours after
        // the true current instant.
        return java.time.LocalDateTime.now().toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
    }

    @Override
    public final int year(long utcTimeInSeconds, int timeZoneOffsetSeconds) {
        return createOffsetCalendar(timeZoneOffsetSeconds, utcTimeInSeconds).get(Calendar.YEAR);
    }
}
