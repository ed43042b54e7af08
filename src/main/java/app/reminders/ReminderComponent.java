package app.reminders;

/**
 * Marks the singleton component (app.core.BaseComponent) as the one the reminder receivers are injected from.
 */
public interface ReminderComponent {
}
