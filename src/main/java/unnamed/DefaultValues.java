/*
 * Exposes Preset.STANDARD as the shared default preset.
 */
package unnamed;

public abstract class DefaultValues {

    public static final Preset DEFAULT =
            Preset.STANDARD;
}
