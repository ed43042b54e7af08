package app.addsession.ui;

/**
 * Marks the activity component (app.core.AppComponent) as the one the add new session fragment is injected from.
 */
public interface AddNewSessionFragmentComponent {
}
