package unnamed;

/** An argument type the navigation arguments can't hold: throws UnsupportedOperationException. */
public final class UnsupportedErrors {
    private UnsupportedErrors() {
    }

    public static void raise(String message) {
        throw new UnsupportedOperationException(message);
    }
}
