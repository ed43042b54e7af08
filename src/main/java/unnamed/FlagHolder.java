/*
 * Wraps an ArrayCompat of keys taken from a builder's payload, with a shared EMPTY instance built
 * from the values 2, 1 and 5. Equality compares only the keys. The hash mixes the keys with fixed
 * null and TRUE constants, so holders that are equal hash alike.
 */
package unnamed;

import java.util.Objects;

public final class FlagHolder {
    public static final FlagHolder EMPTY;
    public final ArrayCompat keys;

    static {
        bm6 builder = new bm6((byte) 9);
        builder.payload = ArrayCompat.of(2, 1, 5);
        EMPTY = new FlagHolder(builder);
    }

    public FlagHolder(bm6 builder) {
        // The payload is cast to ArrayCompat, so a builder holding anything else fails here with
        // ClassCastException.
        this.keys = (ArrayCompat) builder.payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FlagHolder) && this.keys.equals(((FlagHolder) obj).keys)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.keys, null, null, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
    }
}
