/*
 * A slider spec with no state: every instance equals every other, and all share one fixed hash
 * code.
 */
package unnamed;

public final class EmptyNoOpSpec implements SliderSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyNoOpSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1036831949;
    }
}
