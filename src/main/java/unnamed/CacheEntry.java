/*
 * Immutable holder that ties a cache key to its value map, metadata and policy. The map reference
 * is stored as given, not copied.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry
{
    public final Map values;
    public final String key;
    public final EntryMetadata metadata;
    public final EntryPolicy policy;
    
    public CacheEntry(final String key, final Map values, final EntryMetadata metadata, final EntryPolicy policy) {
        this.key = key;
        this.values = values;
        this.metadata = metadata;
        this.policy = policy;
    }
}
