package app.calendar;

/**
 * One row of the session history list: a year header, a session, or the NoYearHeader row that
 * marks more entries beyond the limit.
 */
public abstract class CalendarHeader {
}
