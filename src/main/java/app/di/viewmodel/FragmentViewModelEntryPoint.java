package app.di.viewmodel;

/**
 * Marks the activity component (app.core.AppComponent) as the entry point fragments take their view-model factory from.
 */
public interface FragmentViewModelEntryPoint {
}
