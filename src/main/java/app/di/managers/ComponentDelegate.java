package app.di.managers;

/**
 * Marks the singleton component (app.core.BaseComponent) as the parent that the retained components are built from.
 */
public interface ComponentDelegate {
}
