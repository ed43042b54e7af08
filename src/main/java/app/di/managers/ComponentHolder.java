package app.di.managers;

/**
 * Marks the view-model component (app.core.ExcludedClassesModule) as the holder of its singleton and retained components.
 */
public interface ComponentHolder {
}
