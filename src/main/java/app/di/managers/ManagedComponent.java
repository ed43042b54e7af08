package app.di.managers;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Marks the retained component (app.core.ComponentImpl) as a component the activity's component manager hands out:
 * Hilt's ActivityRetainedComponent, which also gives the retained lifecycle cleared with the activity's retained view model.
 */
public interface ManagedComponent extends ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
