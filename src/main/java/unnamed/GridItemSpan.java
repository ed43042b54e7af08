/*
 * Value wrapper around one packed long. Two spans are equal exactly when their longs match, the
 * hash is Long.hashCode of that long, and toString passes the long, a prefix and ")" to
 * HashCodeUtils.formatLong.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long l) {
        this.packedValue = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof GridItemSpan && this.packedValue == ((GridItemSpan)object).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long l = this.packedValue;
        return Long.hashCode(l);
    }

    @Override
    public final String toString() {
        long l = this.packedValue;
        return HashCodeUtils.formatLong(l, "GridItemSpan(packedValue=", ")");
    }
}
