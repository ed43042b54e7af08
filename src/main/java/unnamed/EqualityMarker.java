/*
 * Marker type whose instances are all equal to one another and share the constant hash -2.
 */
package unnamed;

public final class EqualityMarker {
    public EqualityMarker() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EqualityMarker;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
