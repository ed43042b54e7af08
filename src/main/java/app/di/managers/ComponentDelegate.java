package app.di.managers;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Marks the singleton component (app.core.BaseComponent) as the parent that the retained components are built from:
 * Hilt's ActivityRetainedComponentManager asks it for the builder of an activity's retained component (app.core.ComponentImpl).
 */
public interface ComponentDelegate extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
