package app.util;

/**
 * One step of a 31-based data-class hash over int fields.
 */
public final class HashUtils {
    private HashUtils() {}

    /** Adds value to the running hash, then multiplies: (hash + value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
