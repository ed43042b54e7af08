/*
 * Holds playback values as observable mutable state cells, plus derived states and an animation
 * mutex. The constructor creates every cell with the default policy and these starting values:
 * inactive, volume 0, count and index 1, no selection or session, scale 1, and position
 * Long.MIN_VALUE. getValue returns the volume cell boxed as a Float, so reading this holder as a
 * state reads its volume. StateUpdateCoroutine writes several of these cells together in one pass.
 */
package app.font;

import W.ChangedFlagsUtils;
import W.ComposeState;
import W.ComposeStateKey;
import W.ComputedState;
import W.StateValue;
import app.draw.AnimationMutex;

public final class PlaybackStateHolder implements ComposeState {
    public final ComputedState derivedState;
    public final StateValue isActive;
    public final StateValue volume;
    public final StateValue count;
    public final StateValue index;
    public final StateValue selected;
    public final StateValue scale;
    public final StateValue sessionState;
    public final StateValue position;
    public final AnimationMutex mutex;

    /**
     * Static helper that writes only the isActive cell and leaves every other cell as it is.
     */
    public static final void setActive(PlaybackStateHolder holder, boolean active) {
        holder.isActive.setValue(active);
    }

    public final float getVolume() {
        // Casts to Number before unboxing, so the cell must hold a numeric value such as the
        // initial Float 0.0.
        return ((Number) this.volume.getValue()).floatValue();
    }

    public final float getScale() {
        return ((Number) this.scale.getValue()).floatValue();
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getVolume());
    }

    public PlaybackStateHolder() {
        Boolean boolFalse = Boolean.FALSE;
        ComposeStateKey byRef = ComposeStateKey.DEFAULT_POLICY;
        this.isActive = ChangedFlagsUtils.mutableStateOf(boolFalse, byRef);
        this.volume = ChangedFlagsUtils.mutableStateOf(Float.valueOf(0.0f), byRef);
        Integer oneObj = 1;
        this.count = ChangedFlagsUtils.mutableStateOf(oneObj, byRef);
        this.index = ChangedFlagsUtils.mutableStateOf(oneObj, byRef);
        this.selected = ChangedFlagsUtils.mutableStateOf(null, byRef);
        this.scale = ChangedFlagsUtils.mutableStateOf(Float.valueOf(1.0f), byRef);
        this.sessionState = ChangedFlagsUtils.mutableStateOf(null, byRef);
        // Long.MIN_VALUE is the starting position, and StateUpdateCoroutine writes the same value
        // back when asked to clear the position.
        this.position = ChangedFlagsUtils.mutableStateOf(Long.MIN_VALUE, byRef);
        // Only the derived state built with selector 0 is kept in a field; the one with selector 1
        // on the next line is created and not stored.
        this.derivedState = ChangedFlagsUtils.derivedStateOf(new PlanTypeMulti(this, 0));
        ChangedFlagsUtils.derivedStateOf(new PlanTypeMulti(this, 1));
        this.mutex = new AnimationMutex();
    }
}
