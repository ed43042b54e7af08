package app.di.managers;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Marks the retained component (app.core.ComponentImpl) as the one that supplies the activity components:
 * Hilt's ActivityComponentManager asks it for the builder of the activity component (app.core.ExcludedClassesModule).
 */
public interface ComponentSupplier extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
