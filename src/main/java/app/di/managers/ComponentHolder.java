package app.di.managers;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Marks the activity component (app.core.ExcludedClassesModule), the holder of its singleton and retained components:
 * Hilt's FragmentComponentManager asks it for the builder of each fragment's component (app.core.AppComponent).
 */
public interface ComponentHolder extends ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
