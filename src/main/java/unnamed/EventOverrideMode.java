/*
 * Two-state enum whose static initializer pairs NOT_SET with code 0 and EVENT_OVERRIDE with code
 * 5.
 */
package unnamed;

import android.util.SparseArray;

public enum EventOverrideMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray<EventOverrideMode> values = new SparseArray<>();
        values.put(0, NOT_SET);
        values.put(5, EVENT_OVERRIDE);
    }
}
