/*
 * Pairs a SparseArray of objects with an index that starts at -1.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public final SparseArray<Object> entries = new SparseArray<>();
    public int lastIndex = -1;
}
