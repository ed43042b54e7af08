/*
 * Fills the table once when the class loads: ON_CREATE, ON_RESUME, ON_STOP and ON_DESTROY get 1 to
 * 4 in that order, and the array is published only after all four attempts.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {

    // Maps lifecycle event ordinals to switch case indices.
    public static final int[] EVENTS;

    static {
        // Sized by the enum as it exists at run time, so every ordinal has a slot; events given no
        // number below keep 0, which matches no case.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the rest still fill.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        EVENTS = ordinals;
    }
}
