/*
 * Extends rh6 with a getSettings accessor that returns a t89.
 */
package unnamed;

public interface SettingsProvider extends rh6 {
    t89 getSettings();
}
