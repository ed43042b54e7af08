package app.di.managers;

/**
 * Marks the singleton component (app.core.BaseComponent) as the owner of the retained components' lifecycle.
 */
public interface ComponentLifecycle {
}
