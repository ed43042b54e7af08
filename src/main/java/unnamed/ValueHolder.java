package unnamed;

/**
 * Wraps one value, which may be null. The reference cannot be reassigned.
 */
public final class ValueHolder {

    public final Object value;

    public ValueHolder(Object value) {
        super();
        this.value = value;
    }
}
