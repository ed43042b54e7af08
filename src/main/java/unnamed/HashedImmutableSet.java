/*
 * An immutable set that keeps its members twice: in insertion order in elements, and in a hash
 * table used only for membership tests. hashCode returns a hash given at construction rather than
 * computing one. Iteration goes through a frozen list built from elements on first use and cached,
 * and the raw-array accessors expose the first size entries of elements.
 */
package unnamed;

import java.util.Iterator;

public final class HashedImmutableSet extends ImmutableArraySet
{
    public static final Object[] EMPTY_ARRAY;
    public static final HashedImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    /**
     * Each probe index is masked with this value, so it must be at most table.length - 1 or
     * probing goes out of bounds.
     */
    public final transient int mask;
    /**
     * Only the first size slots of elements are members; the array may be longer.
     */
    public final transient int size;
    
    static {
        EMPTY_ARRAY = new Object[0];
        // The zero-length table makes contains return false without hashing.
        EMPTY = new HashedImmutableSet(0, 0, 0, HashedImmutableSet.EMPTY_ARRAY, HashedImmutableSet.EMPTY_ARRAY);
    }
    
    public HashedImmutableSet(final int hash, final int mask, final int size, final Object[] elements, final Object[] table) {
        super((byte)3);
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }
    
    @Override
    public final boolean contains(final Object obj) {
        // null is never a member.
        if (obj != null) {
            final Object[] table = this.table;
            if (table.length != 0) {
                // open addressing with linear probing over a power-of-two table
                int n = HashMixer.spread(obj.hashCode());
                // The loop ends only at a match or an empty slot, so the table must keep at least
                // one null slot.
                while (true) {
                    n &= this.mask;
                    final Object candidate = table[n];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    ++n;
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.hash;
    }
    
    @Override
    public final Iterator iterator() {
        FrozenList cachedList;
        // The list is built on the first call and reused afterward; cachedList is inherited.
        if ((cachedList = this.cachedList) == null) {
            final Object[] elements = this.elements;
            cachedList = FrozenList.fromArray(this.size, elements);
            this.cachedList = cachedList;
        }
        return cachedList.listIterator(0);
    }
    
    @Override
    public final Object[] rawArray() {
        return this.elements;
    }
    
    @Override
    public final int rawOffset() {
        return 0;
    }
    
    @Override
    public final int rawEnd() {
        return this.size;
    }
    
    @Override
    public final int copyInto(final Object[] el) {
        final Object[] elements = this.elements;
        final int size = this.size;
        // The caller's array must have room for size entries starting at index 0; the return value
        // is the number copied.
        System.arraycopy(elements, 0, el, 0, size);
        return size;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
}
