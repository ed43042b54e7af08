package unnamed;

/**
 * Supplies a value by reading a mutable state holder on each call, so getValue ignores the context
 * and returns whatever the state holds at that moment. Equality depends on the identity of the
 * wrapped state object, not on its contents.
 */
public final class DynamicValueHolder implements ValueSource {
    public final ParcelableMutableState state;

    public DynamicValueHolder(ParcelableMutableState parcelableMutableState) {
        this.state = parcelableMutableState;
    }

    @Override
    public final Object getValue(ValueContext valueContext) {
        return this.state.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DynamicValueHolder) && this.state == ((DynamicValueHolder) obj).state;
    }

    public final int hashCode() {
        // Because equal holders share the same state object, hashing that object stays consistent
        // with equals.
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
