/*
 * Wraps one int as an IProperty whose type is always PropertyType.INT and whose value is its
 * decimal string. Equality and hashing depend only on that int, so two instances holding 5 are
 * equal and hash alike.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.IProperty;
import com.dalnolix.geonosis.djinni_interfaces.PropertyType;

public final class IntPropertyImpl
extends IProperty {
    public final int value;

    public IntPropertyImpl(int n) {
        this.value = n;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntPropertyImpl)) {
            return false;
        }
        object = (IntPropertyImpl)object;
        // An IProperty of another class is never equal, even if its string value matches.
        if (this.value != ((IntPropertyImpl)object).value) return false;
        return true;
    }

    @Override
    public PropertyType getType() {
        return PropertyType.INT;
    }

    @Override
    public String getValue() {
        return String.valueOf(this.value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return ExceptionFactory.format(this.value, "IntProperty(actualValue=", ")");
    }
}
