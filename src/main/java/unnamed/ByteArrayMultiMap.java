/*
 * Ties a String key to a set of distinct byte arrays. The set is kept as a lone byte[] until a
 * second distinct value arrives, and as a growing byte[][] after that. addValue updates without
 * locks: it reads the volatile field, builds a new array with the value appended, and installs it
 * by compare-and-swap at the offset resolved in the static initializer. Values equal by
 * Arrays.equals are never stored twice. compareTo orders this key against a String argument.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class ByteArrayMultiMap implements Comparable {
    public static final long VALUE_OFFSET;
    public final String key;
    // Holds either a single byte[] or a byte[][]; its name is looked up for the CAS offset.
    public volatile Object b;

    static {
        try {
            // Resolved once at class load; any failure is rethrown unchecked through sneakyThrow,
            // so the class fails to initialize.
            VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ByteArrayMultiMap.class.getDeclaredField("b"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ByteArrayMultiMap(String string, byte[] arrby) {
        this.key = string;
        this.b = arrby;
    }

    public final void addValue(byte[] arrby) {
        // Entries before this index were already compared on an earlier attempt.
        int n2 = 0;
        retry:
        while (true) {
            Object object = this.b;
            byte[][] arrarrby;
            if (!(object instanceof byte[])) {
                byte[][] existing = (byte[][]) object;
                int length;
                while (true) {
                    length = existing.length;
                    if (n2 >= length) {
                        break;
                    }
                    if (Arrays.equals(arrby, existing[n2])) {
                        return;
                    }
                    n2++;
                }
                // A fresh copy one slot longer, so the published array is never modified in place;
                // for example [a, b] plus c gives [a, b, c].
                arrarrby = Arrays.copyOf(existing, length + 1);
                arrarrby[length] = arrby;
            } else {
                byte[] single = (byte[]) object;
                if (Arrays.equals(arrby, single)) {
                    return;
                }
                arrarrby = new byte[2][];
                arrarrby[0] = single;
                n2 = 1;
                arrarrby[1] = arrby;
            }
            while (true) {
                Unsafe unsafe = UnsafeAccess.UNSAFE;
                long offset = VALUE_OFFSET;
                if (unsafe.compareAndSwapObject(this, offset, object, arrarrby)) {
                    break;
                }
                // If the swap failed but the field is unchanged, only the swap is retried; if the
                // field changed, the outer loop restarts to recheck duplicates against the new
                // value.
                if (unsafe.getObjectVolatile(this, offset) != object) {
                    continue retry;
                }
            }
            return;
        }
    }

    @Override
    public final int compareTo(Object object) {
        return this.key.compareTo((String)object);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
