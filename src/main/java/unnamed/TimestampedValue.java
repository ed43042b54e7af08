/*
 * An immutable pairing of a tracked value with a long timestamp.
 */
package unnamed;

public final class TimestampedValue {
    public final TrackedValue value;

    public final long timestamp;

    public TimestampedValue(TrackedValue value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
