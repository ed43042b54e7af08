/*
 * Live key-set view over a map whose values are collections, owned by a MultiValueStore that keeps
 * a running valueCount across all those collections. Size, membership, equality and hashing read
 * straight from the backing map. Removal clears the removed key's collection and subtracts its
 * size from the owner's count, so the view stays in step with that total.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends SetViewBase {
    public final MultiValueStore owner;
    public final Map map;

    public MapKeySetView(MultiValueStore parent, Map keySet) {
        super((byte) 0);
        this.owner = parent;
        // A null map makes throw null raise a NullPointerException before any field is set.
        if (keySet == null) {
            throw null;
        }
        this.map = keySet;
    }

    @Override
    public final void clear() {
        // Each key is removed through the iterator's own remove rather than by clearing the map
        // directly.
        Iterator it = iterator();
        while (true) {
            KeySetIterator keyIterator = (KeySetIterator) it;
            if (!keyIterator.hasNext()) {
                return;
            }
            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object o) {
        // Equal to any object the backing map's key set is equal to, so the view compares like an
        // ordinary set of keys.
        return this == o || this.map.keySet().equals(o);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The iterator wraps the entry-set iterator, which gives it access to each key's value
        // collection, not just the key.
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object o) {
        int size;
        // The removed value is cleared and its element count subtracted from owner.valueCount; for
        // example, removing a key that held three values lowers the count by 3.
        Collection collection = (Collection) this.map.remove(o);
        if (collection != null) {
            size = collection.size();
            collection.clear();
            this.owner.valueCount -= size;
        } else {
            size = 0;
        }
        // True only if values were actually dropped: a key mapped to an empty collection is still
        // removed from the map but yields false.
        return size > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
