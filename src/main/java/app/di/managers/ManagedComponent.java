package app.di.managers;

/**
 * Marks the retained component (app.core.ComponentImpl) as a component the activity's component manager hands out.
 */
public interface ManagedComponent {
}
