package app.splash;

/**
 * Marks the activity component (app.core.AppComponent) as the one the splash fragment is injected from.
 */
public interface SplashFragmentComponent {
}
