/*
 * Abstract collection that hands copying and iteration to its listView(), starting iteration at
 * index 0, and exposes itself as a list through IndexedAsList; subclasses supply get(int).
 */
package unnamed;

import java.util.Iterator;

public abstract class ImmutableListView extends ArrayCompat {

    @Override // unnamed.ArrayCompat
    public final int copyIntoArray(int offset, Object[] dest) {
        return this.listView().copyIntoArray(offset, dest);
    }

    @Override
    public final Iterator iterator() {
        // iterator() and listIterator2() return the same kind of iterator, both from the list view
        // at index 0.
        return listIterator2();
    }

    @Override // unnamed.ArrayCompat
    public final ReadOnlyIterator listIterator2() {
        return this.listView().listIterator(0);
    }

    @Override // unnamed.ArrayCompat
    public final ReadOnlyList asList() {
        return new IndexedAsList(this);
    }

    @Override // unnamed.ArrayCompat
    public Object writeReplace() {
        return super.writeReplace();
    }

    public abstract Object get(int index);
}
