package app.navigation2;

/**
 * Marks the activity component (app.core.AppComponent) as the one the explore fragment is injected from.
 */
public interface Navigation2FragmentComponent {
}
