/*
 * Declares a single no-argument method that returns an Object.
 */
package unnamed;

public interface ValueSupplier3 {
    Object get();
}
