/*
 * Declares a single no-argument method, now, that returns a long value.
 */
package unnamed;

public interface Clock {
    long now();
}
