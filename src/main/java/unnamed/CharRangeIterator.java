/*
 * Iterates every char from first to last inclusive, yielding boxed Characters; the range is empty
 * when first exceeds last, and remove is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, KMappedMarker {
    public boolean hasMore;
    public int next;
    public final int last;

    public CharRangeIterator(char first, char last) {
        this.last = last;
        // For an empty range next is set to last, so next() lands on the i == last branch with
        // hasMore false.
        this.hasMore = first <= last;
        this.next = !hasMore ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        int i = next;
        // Reaching last clears hasMore instead of incrementing, so 'a' to 'c' yields a, b, c and
        // then stops.
        if (i == last) {
            if (!hasMore) {
                Preconditions.throwNoSuchElement();
                return null;
            }
            hasMore = false;
        } else {
            next = i + 1;
        }
        return (char) i;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
