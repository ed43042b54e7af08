/*
 * Wraps one insertion-ordered property map, and equals, hashCode and toString depend only on that
 * map, so events with equal maps compare and hash alike.
 */
package app.cache;

import java.util.LinkedHashMap;

public final class AnalyticsEvent {
    public final LinkedHashMap eventProperties;

    public AnalyticsEvent(LinkedHashMap eventProperties) {
        this.eventProperties = eventProperties;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AnalyticsEvent)) return false;
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) o;
        return eventProperties.equals(analyticsEvent.eventProperties);
    }

    @Override
    public final int hashCode() {
        // The hash is (map hash + a fixed offset) × 31. It stays consistent with equals because
        // both use only the map.
        return (eventProperties.hashCode() + 1938820149) * 31;
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(eventType=$exposure, eventProperties=" + eventProperties + ", userProperties=null)";
    }
}
