package app.di.managers;

/**
 * Marks the retained component (app.core.ComponentImpl) as the one that supplies the activity components.
 */
public interface ComponentSupplier {
}
