package unnamed;

import java.util.Comparator;

public abstract class ComparatorLoader {
    public static final Comparator comparator;

    static {
        // The nested enum is found by name at runtime, so this class loads even when it is absent.
        String concat = ComparatorLoader.class.getName().concat("$UnsafeComparator");
        Comparator comparator2;
        try {
            Object[] enumConstants = Class.forName(concat).getEnumConstants();
            // getEnumConstants returns null for a non-enum class; getClass then throws and the
            // fallback is used.
            enumConstants.getClass();
            comparator2 = (Comparator) enumConstants[0];
        } catch (Throwable th) {
            // Falls back to the pure Java comparator when the unsafe variant is unavailable.
            comparator2 = LexicographicalBytesComparator.INSTANCE;
        }
        comparator = comparator2;
    }
}
