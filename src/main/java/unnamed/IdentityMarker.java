/*
 * Two instances are equal exactly when both are of this class, and every instance shares one fixed
 * hash code.
 */
package unnamed;

public final class IdentityMarker {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class<?> c = o.getClass();
        if (IdentityMarker.class != c) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 16337;
    }
}
