package unnamed;

/**
 * Fails a check: each method throws at once with the message it is given. The djinni proxies call
 * it when they are handed a zero native handle.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void fail(String message) {
        throw new RuntimeException(message);
    }

    public static void log(String message) {
        throw new RuntimeException(message);
    }

    public static void throwError(String message) {
        throw new RuntimeException(message);
    }
}
