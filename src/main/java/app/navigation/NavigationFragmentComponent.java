package app.navigation;

/**
 * Marks the activity component (app.core.AppComponent) as the one the home tab bar fragment is injected from.
 */
public interface NavigationFragmentComponent {
}
