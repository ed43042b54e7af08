/*
 * Static helpers that throw an unchecked exception carrying the given message. None of them
 * returns normally, and throwIllegalState only forwards to illegalState.
 */
package unnamed;

/** Throws the error a failed check names. */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        illegalState(message);
    }
}
