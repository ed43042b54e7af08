/*
 * Immutable hash map stored as a trie of TrieNode objects, with the entry count cached in size.
 * Every lookup hashes the key, using 0 for null, and asks the root node. withEntry builds a new
 * map around the updated root, while the standard mutators all throw. The entry, key and value
 * views are wrapper objects over this map, and newBuilder hands the map to a TrieMap.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public class PersistentHashMap implements Map, KMappedMarker {

    public final TrieNode root;
    public final int size;

    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(TrieNode root, int size) {
        super();
        this.root = root;
        this.size = size;
    }

    public TrieMap newBuilder() {
        return new TrieMap(this);
    }

    public TrieMap asBuilder() {
        return newBuilder();
    }

    public final PersistentHashMap withEntry(Object key, ObjectPair entry) {
        int hash = key != null ? key.hashCode() : 0;
        // A null continuation means the trie was left as is, so the same map is returned.
        // Otherwise size grows by one only when the continuation's changed flag is set.
        ChainContinuation continuation = root.put(hash, 0, key, entry);
        if (continuation == null) {
            return this;
        }
        return new PersistentHashMap((TrieNode) continuation.node, size + (continuation.changed ? 1 : 0));
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.containsKey(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // Linear scan over all entries, comparing values with null-aware equality.
        Set entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        for (Object element : entrySet) {
            if (Intrinsics.areEqual(((Map.Entry) element).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapView(this, (byte)0);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;

        // Equal sizes plus every entry of the other map being found here is enough: its n distinct
        // keys, all present here, exhaust this map's n keys.
        if (size != map.size()) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        // Two empty maps of equal size are equal without iterating.
        if ((iterable instanceof Collection) && ((Collection)iterable).isEmpty()) {
            return true;
        }
        for (Object element : (Iterable<Map.Entry>) iterable) {
            Map.Entry entry = (Map.Entry) element;
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object lookup = get(key);
            // A null lookup is ambiguous, so containsKey separates a key mapped to null from an
            // absent key. For example, another map {k=null} fails against this one when k is
            // missing here.
            if(!Intrinsics.areEqual(value, lookup) || (lookup == null && !containsKey(key))) {
                return false;
            }
        }
        return equal;
    }

    @Override
    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        return root.get(hash, 0, key);
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Set keySet() {
        return new MapView(this, (byte)1);
    }

    @Override
    public final Object put(Object k, Object v) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map m) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object k) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final String toString() {
        // Renders entries between braces, separated by a comma and space, with EntryStringifier
        // formatting each entry.
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", new EntryStringifier((byte) 2, this), 24);
    }

    @Override
    public final Collection values() {
        return new ValuesView((byte)1, this);
    }
}
