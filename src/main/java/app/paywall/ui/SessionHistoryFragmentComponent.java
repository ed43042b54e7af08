package app.paywall.ui;

/**
 * Marks the activity component (app.core.AppComponent) as the one the session history fragment is injected from.
 */
public interface SessionHistoryFragmentComponent {
}
