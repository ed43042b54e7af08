package unnamed;

/** One step of a 31-based hash: (hash + the value's hash) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
