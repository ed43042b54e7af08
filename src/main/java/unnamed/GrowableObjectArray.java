/*
 * Index-addressed object store that returns null for reads past the end. A put past the end
 * replaces the backing atomic array with a larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableObjectArray {

    /**
     * Volatile, so a read that runs after put has swapped in a new array sees the new reference.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableObjectArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        // Reads the field once, so the length check and the get use the same array.
        AtomicReferenceArray<Object> array = this.array;
        if (i < array.length())
            return array.get(i);
        return null;
    }

    public final void put(int i, ArrayEntry object) {
        AtomicReferenceArray<Object> array = this.array;
        int size = array.length();
        if (i < size) {
            array.set(i, object);
            return;
        }

        // Grow to at least double the current length, or just enough to hold index i
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(Math.max(i + 1, size << 1));
        // Grows to 11 for a put at 10 into length 4, and to 8 for a put at 5; old entries are
        // copied, and the other new slots stay null.
        for (int j = 0; j < size; ++j)
            newArray.set(j, array.get(j));
        newArray.set(i, object);
        this.array = newArray;
    }
}
