package app.addsession.ui;

/**
 * What the user has picked on the add-session screen: nothing yet, a date and time, or a duration.
 */
public abstract class DateTimeSelection {
}
