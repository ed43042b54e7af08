/*
 * Marker interface that adds no members to Callback.
 */
package unnamed;

public interface Marker3 extends Callback {
}
