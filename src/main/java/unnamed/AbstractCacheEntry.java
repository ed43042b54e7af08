/*
 * Base for cache entries whose hash and key are fixed at construction; getHash and getKey cannot
 * be overridden, and getNext returns no chained entry unless a subclass overrides it.
 */
package unnamed;

public abstract class AbstractCacheEntry implements CacheEntry {
    public final Object key;
    public final int hash;

    public AbstractCacheEntry(int hash, Object key) {
        this.key = key;
        this.hash = hash;
    }

    @Override
    public CacheEntry getNext() {
        return null;
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
