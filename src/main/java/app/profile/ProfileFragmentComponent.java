package app.profile;

/**
 * Marks the activity component (app.core.AppComponent) as the one the profile fragment is injected from.
 */
public interface ProfileFragmentComponent {
}
