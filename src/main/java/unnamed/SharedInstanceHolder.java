/*
 * A single SharedInstanceHolder, created eagerly when the class initializes.
 */
package unnamed;

public final class SharedInstanceHolder extends ValueParser {
    public static final SharedInstanceHolder INSTANCE;

    static {
        INSTANCE = new SharedInstanceHolder();
    }
}
