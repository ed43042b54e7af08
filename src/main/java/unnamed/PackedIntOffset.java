/*
 * Wraps two 32-bit ints packed into one long, high half first. Static helpers add and subtract
 * lane by lane and print the pair as "(high, low)".
 */
package unnamed;

public final class PackedIntOffset
{
    public final long packed;
    
    public PackedIntOffset(final long packed) {
        this.packed = packed;
    }
    
    public static final boolean sameValue(final long n, final long n2) {
        return n == n2;
    }
    
    // Subtracts the high and low 32-bit halves separately
    public static final long subtractPacked(final long n, final long n2) {
        // Each half wraps on int overflow without carrying into the other. Masking the low result
        // keeps a negative low int from sign-extending over the high half. For example, low halves
        // 0 minus 1 store 0xFFFFFFFF while the high half stays intact.
        return (long)((int)(n >> 32) - (int)(n2 >> 32)) << 32 | (int)(n & 0xFFFFFFFFL) - (int)(n2 & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }
    
    // Adds the high and low 32-bit halves separately
    public static final long addPacked(final long n, final long n2) {
        return (long)((int)(n >> 32) + (int)(n2 >> 32)) << 32 | (int)(n & 0xFFFFFFFFL) + (int)(n2 & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }
    
    public static String format(final long n) {
        // The high half prints first, then the low half.
        return ExceptionFactory.formatPair((int)(n >> 32), (int)(n & 0xFFFFFFFFL), "(", ", ", ")");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o instanceof PackedIntOffset) {
            final long packed = ((PackedIntOffset)o).packed;
            if (this.packed == packed) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return java.lang.Long.hashCode(this.packed);
    }
    
    @Override
    public String toString() {
        return format(this.packed);
    }
}
