package hashing;

/** One step of a 31-based hash for a primitive field: adds its hash to the running hash, then multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, boolean value, int multiplier) {
        return combine(hash, value, multiplier);
    }

    public static int mixFloat(int hash, float value, int multiplier) {
        return combine(hash, value, multiplier);
    }
}
