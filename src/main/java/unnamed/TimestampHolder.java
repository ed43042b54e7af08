/*
 * Snapshot record that adds one mutable long timestamp to what SnapshotRecord holds.
 */
package unnamed;

public final class TimestampHolder extends SnapshotRecord {
    public long timestamp;
}
