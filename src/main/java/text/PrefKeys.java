package text;

/** Text helpers for value classes' toString. */
public final class PrefKeys {
    private PrefKeys() {
    }

    /** The value between the prefix and the suffix, e.g. "InProgress(progress=" 5 ")". */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
