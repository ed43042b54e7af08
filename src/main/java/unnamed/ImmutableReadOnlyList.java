/*
 * A base for read-only lists. The positional mutators add, addAll, remove and set throw
 * UnsupportedOperationException. Equality, hashing and searching are built only on size() and
 * iteration. equals and hashCode are final and follow the java.util.List contract, so an instance
 * compares equal to any List holding equal elements in the same order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableReadOnlyList extends ReadOnlyCollectionBase implements List {
    public ImmutableReadOnlyList() {
    }

    @Override
    public final void add(int i2, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i2, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Sizes are compared first, so the paired loop below never calls next() past the end of
        // the other list.
        if (size() != collection.size()) {
            return false;
        }
        Iterator iterator = collection.iterator();
        Iterator it = iterator();
        while (it.hasNext()) {
            if (!Equality.areEqual(it.next(), iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the List hash formula and counts a null element as 0. For the list [1, 2] the value
        // runs 1, then 32, then 994.
        int i2;
        int i3 = 1;
        for (Object next : this) {
            if (next != null) {
                i2 = next.hashCode();
            } else {
                i2 = 0;
            }
            i3 = (i3 * 31) + i2;
        }
        return i3;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i2 = 0;
        // Returns the position of the first element that matches obj, or -1 when the list is empty
        // or nothing matches.
        if (!it.hasNext()) {
            return -1;
        }
        do {
            if (Equality.areEqual(it.next(), obj)) {
                return i2;
            }
            i2++;
        } while (it.hasNext());
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new IndexIterator((byte) 0, this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Starts after the last element and walks backwards. By the ListIterator contract,
        // nextIndex() after previous() is the index of the element just returned, so the last
        // match is the one reported.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Equality.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new IndexListIterator(this, 0);
    }

    @Override
    public final Object remove(int i2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i2, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i2, int i3) {
        return new SubListView(this, i2, i3);
    }

    @Override
    public ListIterator listIterator(int i2) {
        return new IndexListIterator(this, i2);
    }

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public ImmutableReadOnlyList(int i2) {
    }
}
