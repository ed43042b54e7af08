package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReferenceCounter implements Iterable {
    public final Object lock;
    public final HashMap counts;
    public Set keys;
    public List items;

    /**
     * Reads under the lock and returns 0 for dispatchers that have no entry. Stored values must be
     * Integer.
     */
    public final int getCount(ListenerDispatcher listenerDispatcher) {
        synchronized(lock) {
            boolean contains = counts.containsKey(listenerDispatcher);
            int value = 0;

            if (contains) {
                Object stored = counts.get(listenerDispatcher);
                value = ((Integer) stored);
            }

            return value;
        }
    }

    @Override
    public final Iterator iterator() {
        synchronized (lock) {
            // Only creating the iterator is locked; the iteration itself runs outside the lock.
            return items.iterator();
        }
    }

    public ReferenceCounter() {
        super();
        lock = new Object();
        counts = new HashMap();
        // Starts with immutable empty collections until they are replaced.
        keys = Collections.EMPTY_SET;
        items = Collections.EMPTY_LIST;
    }
}
