/*
 * Holds one public mutable int, which starts at zero by Java's default.
 */
package unnamed;

public final class Counter {

    public int value;

    public Counter() {
    }
}
