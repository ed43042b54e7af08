package Rb;

/**
 * Marks the activity component (app.core.ExcludedClassesModule) as the entry point the activity
 * takes its view-model keys and component from (unnamed.BaseHiltActivity.getDefaultViewModelProviderFactory).
 */
public interface ViewModelFactoryEntryPoint {
}
