/*
 * Mutable per-owner record of an effect, its listener and whether it has been initialized.
 */
package unnamed;

public final class EffectState {
    public androidx.media3.effect.b effect;
    public JsonValueWriter effectListener;
    public boolean initialized;
    public final EffectHost owner;

    public EffectState(EffectHost effectHost) {
        this.owner = effectHost;
    }
}
