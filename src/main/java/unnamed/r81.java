/*
 * Extends er2 with b, which takes a Throwable and returns a boolean, and with getParent, which
 * returns an fy4.
 */
package unnamed;

public interface r81 extends er2 {
    boolean b(Throwable th);

    fy4 getParent();
}
