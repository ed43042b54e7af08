package app.daldazo;

/**
 * Marks the activity component (app.core.AppComponent) as the one the DaldaZo fragment is injected from.
 */
public interface DaldaZoFragmentComponent {
}
