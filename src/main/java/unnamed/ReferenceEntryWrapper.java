/*
 * Cache entry held by reference that also links to the next entry in its chain; getNext returns
 * that entry instead of the inherited null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceEntryWrapper extends ReferenceEntry {
    public final ReferenceEntry delegate;

    public ReferenceEntryWrapper(ReferenceQueue queue, Object value, int hash, ReferenceEntry next) {
        super(queue, value, hash);
        this.delegate = next;
    }

    @Override
    public final CacheEntry getNext() {
        return delegate;
    }
}
