package unnamed;

/**
 * Failures of the navigation argument classes: an argument type that is neither Parcelable,
 * Serializable nor an enum. Each call throws.
 */
public final class ErrorLog2 {
    private ErrorLog2() {
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failUnsupported(String message) {
        unsupported(message);
    }

    public static void failUnsupportedType(String message) {
        unsupported(message);
    }

    public static void reportUnsupported(String message) {
        unsupported(message);
    }

    public static void logError(String message) {
        unsupported(message);
    }

    public static void g(String message) {
        unsupported(message);
    }

    public static void fail(String message) {
        unsupported(message);
    }
}
