package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

/**
 * Wraps one value, which may be null. The reference cannot be reassigned.
 * The value is already known: getValue returns it unchanged, and toString gives "null" for null.
 */
public final class ValueHolder implements Lazy, Serializable {

    public final Object value;

    public ValueHolder(Object value) {
        super();
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
