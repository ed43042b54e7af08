package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;

/** An analytics event: its name and its typed properties. */
public final class Event {

    /*package*/ final String name;

    /*package*/ final HashMap<String, IProperty> properties;

    /** Takes a map of any IProperty kind (the app builds some with its own TypedProperty) and keeps a copy. */
    public Event(String name, HashMap<String, ? extends IProperty> properties) {
        this.name = name;
        this.properties = new HashMap<>(properties);
    }

    public String getName() {
        return name;
    }

    public HashMap<String, IProperty> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "Event{name=" + name + ",properties=" + properties + "}";
    }
}
