package app.whatsnew;

/**
 * Marks the activity component (app.core.AppComponent) as the one the what's new fragment is injected from.
 */
public interface WhatsNewFragmentComponent {
}
