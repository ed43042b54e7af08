/*
 * A growable buffer of doubles whose count of used slots can be smaller than the array length.
 * toArray returns a copy trimmed to count. ensureCapacity grows to the larger of the request and
 * double the current length, so a length of 4 asked for 5 becomes 8, and asked for 20 becomes 20.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableDoubleArray extends DynamicArray {
    public double[] values;
    public int count;

    @Override // unnamed.DynamicArray
    public final Object toArray() {
        int i = this.count;
        return Arrays.copyOf(this.values, i);
    }

    @Override // unnamed.DynamicArray
    public final void ensureCapacity(int i) {
        double[] dArr = this.values;
        // values must already be non-null here. No shrinking ever happens.
        if (dArr.length < i) {
            this.values = Arrays.copyOf(dArr, Math.max(i, dArr.length * 2));
        }
    }

    @Override // unnamed.DynamicArray
    public final int size() {
        return this.count;
    }
}
