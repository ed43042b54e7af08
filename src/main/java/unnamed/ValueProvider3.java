/*
 * Interface for objects that supply one untyped value on request.
 */
package unnamed;

public interface ValueProvider3 {
    Object getValue();
}
