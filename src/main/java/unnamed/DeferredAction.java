/*
 * Runnable that applies a stored byte value to its target when run, with kind choosing the target
 * type: nonzero treats the target as a SideSheetBehavior and calls y with the view held in p, and
 * zero calls StateHolder.applyState.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredAction implements Runnable {

    public final byte kind;

    public final Object target;

    public final byte value;

    /**
     * The int value is narrowed to a byte, so 300 is stored as 44.
     */
    public DeferredAction(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = (byte) value;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            SideSheetBehavior behavior = (SideSheetBehavior) target;
            Reference weakReference = behavior.p;
            // A missing or cleared reference makes the run do nothing.
            View view = weakReference != null ? (View) weakReference.get() : null;
            if (view != null) {
                behavior.y(view, value, false);
                return;
            }
            return;
        }
        ((StateHolder) target).applyState(value);
    }
}
