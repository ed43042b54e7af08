/*
 * Draws random ints and longs in half-open ranges on top of a RandomImpl chosen once in the static
 * initializer: ModernRandomImpl when BuildInfo.apiLevel is null or at least 34, LegacyRandomImpl
 * otherwise. The range methods turn raw bits into unbiased values. They use bit counts for
 * power-of-two spans, rejection sampling for other spans and full-range retries when the span
 * overflows. Instances keep no state of their own.
 */
package unnamed;

public abstract class BaseRandom {
    public static final DefaultRandom Default;
    public static final RandomImpl implementation;

    static {
        DefaultRandom defaultImpl = new DefaultRandom();
        Default = defaultImpl;
        Integer apiLevel = BuildInfo.apiLevel;
        if (apiLevel == null || apiLevel.intValue() >= 34) {
            implementation = new ModernRandomImpl();
        } else {
            implementation = new LegacyRandomImpl();
        }
    }

    public BaseRandom() {
    }

    public BaseRandom(int i) {
    }

    public int nextBits(int bitCount) {
        return implementation.nextBits(bitCount);
    }

    public int nextInt() {
        return implementation.nextRawInt();
    }

    public int nextInt(int bound) {
        return nextInt(0, bound);
    }

    public int nextInt(int origin, int bound) {
        int n;
        if (bound > origin) {
            int n2 = bound - origin;
            if (n2 > 0 || n2 == Integer.MIN_VALUE) {
                // Example: origin 10 and bound 18 give span 8, a power of two, so nextBits(3)
                // yields 0..7 and the result is 10..17. Integer.MIN_VALUE also passes this test
                // and takes 31 bits.
                if ((-n2 & n2) == n2) {
                    // power of two: take that many random bits
                    int log2 = 31 - Integer.numberOfLeadingZeros(n2);
                    n = nextBits(log2);
                } else {
                    // reject values that would bias the remainder
                    int bits;
                    do {
                        bits = nextInt() >>> 1;
                        n = bits % n2;
                    } while ((n2 - 1) + (bits - n) < 0);
                }
                return origin + n;
            }
            // Reached when bound - origin overflows int; plain draws are retried until one lands
            // in the range.
            while (true) {
                n = nextInt();
                if (origin <= n && n < bound) {
                    return n;
                }
            }
        }
        // Empty or inverted ranges are reported through LogUtils; 0 is returned only if that call
        // returns.
        LogUtils.reportIllegalArgument(RangeMessages.intRangeMessage(origin, bound));
        return 0;
    }

    public long nextLong() {
        return ((long) nextInt() << 32) + nextInt();
    }

    public long nextLong(long j2) {
        return nextLong(0, j2);
    }

    public long nextLong(long j, long j2) {
        long n;
        if (j2 > j) {
            long j3 = j2 - j;
            if (j3 > 0) {
                long j4 = -j3;
                if ((j4 & j3) == j3) {
                    int i2 = (int) j3;
                    int i3 = (int) (j3 >>> 32);
                    // A 2^k span below 2^32 has its bit in the low word. A span of exactly 2^32
                    // takes a whole unsigned int. Larger spans, such as 2^40, take nextBits(8) as
                    // the high word plus an unsigned int as the low word.
                    if (i2 != 0) {
                        int log2 = 31 - Integer.numberOfLeadingZeros(i2);
                        n = nextBits(log2) & 4294967295L;
                    } else {
                        if (i3 != 1) {
                            int log22 = 31 - Integer.numberOfLeadingZeros(i3);
                            long high = (long) nextBits(log22) << 32;
                            n = (nextInt() & 4294967295L) + high;
                        } else {
                            n = nextInt() & 4294967295L;
                        }
                    }
                } else {
                    long bits;
                    do {
                        bits = nextLong() >>> 1;
                        n = bits % j3;
                    } while ((j3 - 1) + (bits - n) < 0);
                }
                return j + n;
            }
            while (true) {
                n = nextLong();
                if (j <= n && n < j2) {
                    return n;
                }
            }
        }
        LogUtils.reportIllegalArgument(RangeMessages.longRangeMessage(j, j2));
        return 0;
    }
}
