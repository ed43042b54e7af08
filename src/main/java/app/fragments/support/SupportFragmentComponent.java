package app.fragments.support;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the support fragment is injected from.
 */
public interface SupportFragmentComponent {
}
