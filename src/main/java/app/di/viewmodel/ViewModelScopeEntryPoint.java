package app.di.viewmodel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Marks the activity component (app.core.ExcludedClassesModule) as the entry point for the view-model scope: the factory
 * factory that builds the activity's view models through the view-model component.
 */
public interface ViewModelScopeEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
}
