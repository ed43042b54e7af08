package app.di.service;

/**
 * Marks the singleton component (app.core.BaseComponent) as the entry point that services are injected from.
 */
public interface ServiceEntryPoint {
}
