package app.restore;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the restore fragment is injected from.
 */
public interface RestoreFragmentComponent {
}
