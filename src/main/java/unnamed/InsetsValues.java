package unnamed;

/**
 * Immutable four-edge inset value. equals and hashCode both cover all four fields, so equal insets
 * always hash alike.
 */
public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsetsValues) {
                InsetsValues insets = (InsetsValues)other;
                if (this.left != insets.left) {
                    return false;
                }

                if (this.top != insets.top) {
                    return false;
                }

                if (this.right != insets.right) {
                    return false;
                }

                if (this.bottom != insets.bottom) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields fold in left, top, right, bottom order with multiplier 31. For example, (1, 2, 3,
        // 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
