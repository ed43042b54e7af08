/*
 * Sorted map that keeps up to 16 entries with the smallest keys in a sorted list searched by
 * binary search, and any larger keys in an overflow TreeMap. Every overflow key stays greater than
 * every list key. When the list is full, put evicts its last entry into overflow, and removing
 * from the list refills it with the smallest overflow entry. create starts with shared empty
 * placeholders that are replaced by real collections on first write, and each mutator here calls
 * checkMutable first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {

    public List entries;
    public Map overflow;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    /**
     * Descending view of overflow, refreshed whenever overflow is replaced by a new TreeMap.
     */
    public Map descendingOverflow;

    public static final int NO_INDEX = 0;

    public static SmallSortedMap create() {
        SmallSortedMap x = new SmallSortedMap();
        x.entries = Collections.EMPTY_LIST;
        x.descendingOverflow = x.overflow = Collections.EMPTY_MAP;
        return x;
    }

    /**
     * Returns the list index of key, or -(insertionPoint + 1) when the key is absent. Keys past
     * the last entry skip the search: with keys [2, 5, 9], key 10 gives -4, key 5 gives 1 and key
     * 4 gives -2.
     */
    public final int indexOfKey(Comparable key) {
        int size = entries.size();
        int end = size - 1;
        if (end >= 0) {
            int compare = key.compareTo(((SmallEntry) entries.get(end)).key);
            if (compare > 0) {
                size++;
                return -size;
            }
            if (compare == 0) {
                return end;
            }
        }
        int index = 0;
        while (index <= end) {
            int start = index + end;
            int middle = start / 2;
            int compare = key.compareTo(((SmallEntry) entries.get(middle)).key);
            if (compare < 0) {
                end = middle - 1;
            }
            else {
                if (compare > 0) {
                    index = middle + 1;
                }
                else {
                    return middle;
                }
            }
        }
        index++;
        return -index;
    }

    public final void checkMutable() {
        if (!immutable) {
            return;
        }
        ImmutableGuard.throwUnsupported();
    }

    public final Entry getArrayEntry(int i) {
        return (Entry) entries.get(i);
    }

    @Override
    public final void clear() {
        checkMutable();
        // Skips clear on collections that are already empty, including the shared placeholders set
        // by create.
        if (!entries.isEmpty()) {
            entries.clear();
        }
        if (!overflow.isEmpty()) {
            overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys must be Comparable; the list is searched before overflow.
        Comparable comparable = (Comparable) key;
        return indexOfKey(comparable) >= 0 || overflow.containsKey(comparable);
    }

    public final Set overflowEntrySet() {
        return (Set) (overflow.isEmpty() ? Collections.EMPTY_SET : overflow.entrySet());
    }

    @Override
    public final Set entrySet() {
        if (entrySetView== null) {
            entrySetView = new EntrySetView((byte) 2, this);
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            return super.equals(obj);
        }
        SmallSortedMap other = (SmallSortedMap) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // When both lists have the same length, each position holds a key of the same rank, so
        // entries are compared pairwise and then the overflow maps are compared. Lists of
        // different lengths fall back to comparing entry sets.
        int listSize = entries.size();
        if (listSize != other.entries.size()) {
            Set set = entrySet();
            Set otherSet = other.entrySet();
            return ((AbstractSet) set).equals(otherSet);
        }
        for (int i = 0; i < listSize; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }
        if (listSize != size) {
            return this.overflow.equals(other.overflow);
        }
        return true;
    }

    public final SortedMap getOverflowSortedMap() {
        checkMutable();
        // Swaps the empty placeholder for a real TreeMap on first use and records its descending
        // view.
        if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
            this.descendingOverflow = ((TreeMap) this.overflow).descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public final Object get(Object o) {
        Comparable key = (Comparable) o;
        int index = indexOfKey(key);
        if (index >= 0) {
            return ((SmallEntry) entries.get(index)).value;
        }
        return overflow.get(key);
    }

    public final Object putInternal(Comparable key, Object value) {
        checkMutable();
        int index = indexOfKey(key);
        if (index >= 0) {
            return ((SmallEntry) entries.get(index)).setValue(value);
        }
        checkMutable();
        // The first insertion replaces the immutable empty placeholder with an ArrayList sized for
        // 16.
        if (entries.isEmpty() && !(entries instanceof ArrayList)) {
            entries = new ArrayList(16);
        }
        // Converts -(p + 1) back to the insertion point p. With a full list of keys 1 to 16, key
        // 20 gives 16 and goes to overflow. Key 0 gives 0, which pushes key 16 out to overflow
        // before key 0 is inserted at the front.
        index += 1;
        index = -index;

        if (index >= 16) {
            return getOverflowSortedMap().put(key, value);
        }
        if (entries.size() == 16) {
            SmallEntry evicted = (SmallEntry) entries.remove(15);
            getOverflowSortedMap().put(evicted.key, evicted.value);
        }
        entries.add(index, new SmallEntry(this, key, value));
        return null;
    }

    @Override
    public final int hashCode() {
        // Sums the list entry hashes and adds the overflow TreeMap's hash, which is itself the sum
        // of its entry hashes.
        int size = entries.size();
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += ((SmallEntry) entries.get(i)).hashCode();
        }
        if (overflow.size() > 0) {
            return hash + overflow.hashCode();
        }
        return hash;
    }

    public final Object removeArrayEntryAt(int i) {
        checkMutable();
        Object remove = ((SmallEntry) entries.remove(i)).value;
        if (!overflow.isEmpty()) {
            // The TreeMap's first entry has its smallest key, and that key exceeds every list key,
            // so appending it at the end keeps the list sorted.
            Iterator it = getOverflowSortedMap().entrySet().iterator();
            Entry next = (Entry) it.next();
            entries.add(new SmallEntry(this, (Comparable) next.getKey(), next.getValue()));
            it.remove();
        }
        return remove;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putInternal((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object o) {
        checkMutable();
        Comparable key = (Comparable) o;
        int index = indexOfKey(key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        if (overflow.isEmpty()) {
            return null;
        }
        return overflow.remove(key);
    }

    @Override
    public final int size() {
        int size = entries.size();
        return overflow.size() + size;
    }
}
