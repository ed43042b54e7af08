/*
 * Stateless options type. Every instance equals every other, the hash is the constant 1231 and
 * toString always reports enabled=true, so instances are interchangeable as map keys.
 */
package unnamed;

public final class DeadClickOptions {
    public DeadClickOptions() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeadClickOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1231;
    }

    @Override
    public final String toString() {
        return "DeadClickOptions(enabled=true)";
    }
}
