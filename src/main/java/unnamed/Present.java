/*
 * A non-empty optional holding one reference: get and orNull both return it, and isPresent is
 * always true.
 */
package unnamed;

public final class Present extends AbstractOptional {

    public final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object orNull() {
        return reference;
    }

    @Override
    public final boolean equals(Object object) {

        if (object instanceof Present) {
            final Present optional = (Present) object;
            // Equal only to another Present whose reference is equal. The reference must be
            // non-null for equals and hashCode to work.
            return reference.equals(optional.reference);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed constant to the reference's hash, so a Present and its bare reference
        // normally hash differently.
        return 0x598DF91C + reference.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }
}
