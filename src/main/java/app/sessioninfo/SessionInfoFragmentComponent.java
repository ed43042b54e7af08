package app.sessioninfo;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the session info fragment is injected from.
 */
public interface SessionInfoFragmentComponent {
}
