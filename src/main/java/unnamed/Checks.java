/*
 * Static helper that turns a failure message into an IllegalStateException, thrown at once.
 */
package unnamed;

public abstract class Checks {
    public static final void fail(String msg) {
        throw new IllegalStateException(msg);
    }
}
