package app.fragments;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the fragments of app.fragments are injected from.
 */
public interface FragmentsComponent {
}
