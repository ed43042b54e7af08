/*
 * Marker type with no members, so instances differ only by identity.
 */
package unnamed;

public final class EmptyMarker2 implements TypeMarker {}
