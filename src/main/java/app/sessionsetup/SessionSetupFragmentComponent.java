package app.sessionsetup;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the session setup fragment is injected from.
 */
public interface SessionSetupFragmentComponent {
}
