package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;

/**
 * Stand-in for the native core's typed property (IProperty.CppProxy), part of the native-core
 * stand-in (see StubApplication): a value with its type, and the builder of analytics events.
 */
final class StubProperty extends IProperty {
    private final PropertyType type;
    private final String value;

    StubProperty(PropertyType type, String value) {
        this.type = type;
        this.value = value;
    }

    static StubProperty of(Object value) {
        if (value instanceof Boolean) return new StubProperty(PropertyType.BOOL, value.toString());
        if (value instanceof Float || value instanceof Double) return new StubProperty(PropertyType.FLOAT, value.toString());
        if (value instanceof Number) return new StubProperty(PropertyType.INT, value.toString());
        return new StubProperty(PropertyType.STRING, String.valueOf(value));
    }

    /** An event named name whose properties are the given name, value pairs. */
    static Event event(String name, Object... namesAndValues) {
        HashMap<String, IProperty> properties = new HashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            properties.put((String) namesAndValues[i], of(namesAndValues[i + 1]));
        }
        return new Event(name, properties);
    }

    @Override
    public PropertyType getType() {
        return type;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
