package unnamed;

/**
 * Fixed corner size in dp. The container size is not consulted, so only the density conversion
 * applies.
 */
public final class CornerSize implements SizeFunction, Describable {
    public final float size;

    @Override
    public final float resolve(long containerSize, Key dm) {
        return dm.toPx(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equality goes through FloatComparator, while hashCode uses Float.hashCode.
            return other instanceof CornerSize && FloatComparator.compare(this.size, ((CornerSize)other).size);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }

    public CornerSize(float size) {
        this.size = size;
    }
}
