/*
 * Marker interface that adds no members to BaseMarker.
 */
package unnamed;

public abstract interface Marker extends BaseMarker {
}
