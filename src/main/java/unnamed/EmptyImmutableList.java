/*
 * A list of size zero whose backing array has zero length. copyInto copies nothing and reports 0
 * elements. get checks the index against a size of 0 before reading the array.
 */
package unnamed;

import java.util.Objects;

// This class represents an immutable empty list.
public final class EmptyImmutableList extends ImmutableListBase {

    /**
     * Shared instance built once, backed by a new zero-length array.
     */
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0]);

    public final transient Object[] elements;

    public EmptyImmutableList(Object[] objArr) {
        super((byte) 0);
        this.elements = objArr;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        System.arraycopy(elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final Object get(int i2) {
        // The index is checked against a size of 0 rather than against the array's length.
        FragmentHelper.checkIndex(i2, 0);
        Object obj = elements[i2];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return 0;
    }
}
