/*
 * CalendarHeader variant with no year, shared through the single static instance.
 */
package app.calendar;

public final class NoYearHeader extends CalendarHeader {
    public static final NoYearHeader instance = new NoYearHeader();
}
