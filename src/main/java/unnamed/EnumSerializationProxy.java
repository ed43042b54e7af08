/*
 * Serialized form of an enum array that keeps only its enum class. On reading, readResolve returns
 * an EnumValueList of every constant of that class.
 */
package unnamed;

import java.io.Serializable;

public final class EnumSerializationProxy implements Serializable {

    public final Class enumType;

    public EnumSerializationProxy(Enum[] enums) {
        Class klass = enums.getClass().getComponentType();
        klass.getClass();
        this.enumType = (Class)klass;
    }

    private final Object readResolve() {

        Object[] klass_objects = this.enumType.getEnumConstants();
        klass_objects.getClass();
        return new EnumValueList((Enum[])klass_objects);
    }

}
