package com.amplitude.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Amplitude Analytics Android SDK's client (com.amplitude:analytics-android is
 * not served here). It sends nothing: it records the events tracked, the user id and the user
 * properties identified, in memory.
 */
public class Amplitude {
    /** One tracked event: its type and properties as they were handed in. */
    public static final class TrackedEvent {
        public final String eventType;
        public final Map<String, Object> eventProperties;

        TrackedEvent(String eventType, Map<String, Object> eventProperties) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
        }
    }

    private final List<TrackedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Object> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());
    private volatile String userId;

    public Amplitude track(String eventType, Map<String, ?> eventProperties) {
        Map<String, Object> copy = new LinkedHashMap<>();
        if (eventProperties != null) {
            copy.putAll(eventProperties);
        }
        events.add(new TrackedEvent(eventType, copy));
        return this;
    }

    public Amplitude identify(Map<String, ?> properties) {
        if (properties != null) {
            userProperties.putAll(properties);
        }
        return this;
    }

    public Amplitude setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    /** Nothing is queued for upload, so there is nothing to flush. */
    public void flush() {
    }

    public List<TrackedEvent> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public Map<String, Object> getUserProperties() {
        synchronized (userProperties) {
            return new LinkedHashMap<>(userProperties);
        }
    }
}
