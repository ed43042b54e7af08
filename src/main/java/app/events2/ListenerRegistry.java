/*
 * Holds a topic, a key and a list of items, plus one listener set that every instance shares
 * through a static field. Each accessor first asks CrashShield whether the class or instance is
 * flagged and returns null if so. Any Throwable is handed to CrashShield and also turns into null,
 * so callers must treat null as a possible result.
 */
package app.events2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import safety.CrashShield;

public final class ListenerRegistry {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final List items;
    public final String topic;
    public final String key;

    public ListenerRegistry(String topic, String key, List items) {
        this.topic = topic;
        this.key = key;
        this.items = items;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (CrashShield.isObjectCrashing(ListenerRegistry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, ListenerRegistry.class);
            return null;
        }
    }

    public final ArrayList copyItems() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Copying into a new ArrayList lets the caller change the result without touching
            // items. A null items list throws here, so it comes back as null.
            return new ArrayList<>((Collection) items);
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }

    public final String getTopic() {
        if (CrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            return topic;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, this);
            return null;
        }
    }
}
