/*
 * Composite key made of a table, a lookup key and a source; for the key part, equality and hashing
 * are handed to the table's own comparison.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey2 {

    public final KeyTable table;
    public final KeySource source;

    public final LookupKey key;

    public CacheKey2(KeyTable table, LookupKey key, KeySource source) {
        this.key = key;
        this.table = table;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof CacheKey2)) return false;

        CacheKey2 second = ((CacheKey2) o);

        // Two keys match when the tables are equal, the table's keysEqual accepts both keys, and
        // the sources are the same reference.
        return Intrinsics.areEqual(table, second.table) && this.table.keysEqual(this.key, second.key) && this.source == second.source;
    }

    @Override
    public final int hashCode() {
        int table = this.table.hashCode();

        // This is the usual 31-multiplier chain over table, key and source; for example, hashes 1,
        // 2 and 3 give (1*31+2)*31+3 = 1026.
        int result = table * 0x1f;

        int key = this.table.keyHash(this.key);

        int result2 = (result + key) * 0x1f;

        return result2 + this.source.hashCode();

    }
}
