package app.audio;

/**
 * Marks the audio component (app.core.ModuleImpl) as the one the audio service is injected from.
 */
public interface AudioComponent {
}
