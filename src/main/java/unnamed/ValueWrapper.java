/*
 * ValueHolder around one WrappedValue with value-based equality: two wrappers are equal when their
 * values are equal by Objects.equals, or both null. hashCode hashes that single value through
 * Objects.hash, so a null value hashes to 31 (31 * 1 + 0).
 */
package unnamed;

import java.util.Objects;

public final class ValueWrapper implements ValueHolder {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue id) {
        this.value = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check rejects null and objects of any other class before the value is
        // compared.
        return obj != null && obj.getClass() == ValueWrapper.class ? Objects.equals(this.value, ((ValueWrapper) obj).value) : false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.value});
    }
}
