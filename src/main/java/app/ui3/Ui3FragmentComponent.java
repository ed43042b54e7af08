package app.ui3;

/**
 * Marks the activity component (app.core.AppComponent) as the one the meditation download fragment is injected from.
 */
public interface Ui3FragmentComponent {
}
