/*
 * An immutable snapshot of a priority, a timestamp and an enabled flag; note that the constructor
 * takes priority first.
 */
package unnamed;

public final class SessionSnapshot {
    public final long timestamp;
    public final boolean enabled;
    public final int priority;

    public SessionSnapshot(int priority, long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.priority = priority;
    }
}
