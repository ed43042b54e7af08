/*
 * Base for read-only iterators over an Object array: index advances toward size, reset repoints
 * all three fields at once, and next is left to subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIterator implements Iterator, ClosedRange {

    public int index;
    public int size;
    public Object[] items = TrieNode.EMPTY.buffer;

    public final void reset(int size, int index, Object[] items) {
        this.items = items;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
