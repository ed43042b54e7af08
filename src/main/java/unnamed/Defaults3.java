/*
 * Exposes VALUE, which its static initializer fixes at 0.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int VALUE;

    static {
        VALUE = 0;
        int local = Vectors.VALUE;
    }
}
