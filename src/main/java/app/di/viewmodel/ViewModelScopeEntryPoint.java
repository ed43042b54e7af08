package app.di.viewmodel;

/**
 * Marks the view-model component (app.core.ExcludedClassesModule) as the entry point for the view-model scope.
 */
public interface ViewModelScopeEntryPoint {
}
