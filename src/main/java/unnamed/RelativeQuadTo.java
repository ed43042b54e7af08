/*
 * Immutable path command that carries two offset pairs, (dx1, dy1) and (dx2, dy2), and passes 1 to
 * its superclass. equals uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0. This
 * matches hashCode, which works on the float bit patterns.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo other = (RelativeQuadTo) o;
        // Fields are compared in declaration order, and the first difference returns false.
        if (Float.compare(dx1, other.dx1) != 0) {
            return false;
        }
        if (Float.compare(dy1, other.dy1) != 0) {
            return false;
        }
        if (Float.compare(dx2, other.dx2) != 0) {
            return false;
        }
        return Float.compare(dy2, other.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order dx1, dy1, dx2, each step given multiplier 31; dy2's
        // bits are added last with no further multiply.
        int hash = HashFunctions.hashFloat(HashFunctions.hashFloat(Float.floatToIntBits(dx1) * 31, dy1, 31), dx2, 31);
        return Float.floatToIntBits(dy2) + hash;
    }

    @Override
    public final String toString() {
        return HashFunctions.startBuilder("RelativeQuadTo(dx1=", dx1, ", dy1=", dy1, ", dx2=").append(dx2).append(", dy2=").append(dy2).append(")")
                .toString();
    }
}
