/*
 * Orders entries by two booleans: first by whether index i passes kj0.m, then by bit 0 of the
 * ColorSpec flags. The flag bit is compared only when the first booleans are equal.
 */
package unnamed;

public final class BooleanPairComparator implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public BooleanPairComparator(int i, ColorSpec colorSpec) {
        this.isDefault = (colorSpec.flags & 1) != 0;
        this.isSupported = kj0.m(i, false);
    }

    @Override
    public final int compareTo(Object obj) {
        BooleanPairComparator other = (BooleanPairComparator) obj;
        boolean z = this.isSupported;
        boolean z2 = other.isSupported;
        return OrderingChain.START.compare(z, z2).compare(this.isDefault, other.isDefault).result();
    }
}
