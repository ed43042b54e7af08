/*
 * Read-only iterator over boxed Longs from a start value up to and including finalElement. For
 * example, (3, 5) yields 3, 4 and 5.
 */
package unnamed;

import java.util.Iterator;

public final class LongRangeIterator implements Iterator, ReadOnlyMarker {
    public final long finalElement;
    public boolean hasNext;
    public long next;

    public LongRangeIterator(long j, long j2) {
        this.finalElement = j2;
        boolean z = true;
        // A start above the end gives an empty iterator. next is parked on finalElement, so a
        // later next() call takes the exhausted branch.
        if (j > j2) {
            z = false;
        }
        this.hasNext = z;
        if (!z) {
            j = j2;
        }
        this.next = j;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        long j = this.next;
        // Checking for the end before incrementing lets a range that ends at Long.MAX_VALUE stop
        // without overflowing.
        if (j == this.finalElement) {
            if (!this.hasNext) {
                Preconditions.throwNoSuchElement();
                return null;
            }
            this.hasNext = false;
        } else {
            this.next = 1 + j;
        }
        return Long.valueOf(j);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
