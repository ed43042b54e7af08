/*
 * A read-only list that maps each index i to index size - 1 - i of the wrapped list, so reads,
 * searches and slices traverse it backwards without building a new array.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

// Reversed view over an immutable list.
public final class ReversedImmutableList extends ReadOnlyList {
    public final transient ReadOnlyList delegate;

    public ReversedImmutableList(ReadOnlyList list) {
        this.delegate = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Object get(int i) {
        ReadOnlyList list = this.delegate;
        // Bounds are checked against the delegate size first; with size 5, index 0 reads delegate
        // index 4 and index 4 reads index 0.
        AnimationParams.checkElementIndex(i, list.size());
        return list.get((list.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        ReadOnlyList list = this.delegate;
        // The first match in the reversed view is the last match in the delegate; for [a, b, a],
        // lastIndexOf(a) = 2 maps to 3 - 1 - 2 = 0.
        int lastIndex = list.lastIndexOf(obj);
        if (lastIndex >= 0) {
            return (list.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final boolean isPartialView() {
        return this.delegate.isPartialView();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ReadOnlyList list = this.delegate;
        int index = list.indexOf(obj);
        if (index >= 0) {
            return (list.size() - 1) - index;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ReadOnlyList reverse() {
        // Reversing twice gives back the wrapped list itself instead of a new wrapper.
        return this.delegate;
    }

    @Override
    public final ReadOnlyList subList(int i, int i2) {
        ReadOnlyList list = this.delegate;
        AnimationParams.checkPositionIndexes(i, i2, list.size());
        // View range [i, i2) covers delegate range [size - i2, size - i), reversed again; with
        // size 5, subList(1, 3) takes delegate indices 2 and 3 and returns them in reverse.
        return list.subList(list.size() - i2, list.size() - i).reverse();
    }
}
