/*
 * Holds a float for one snapshot id; `create` copies the value for the current snapshot, and
 * `assign` overwrites it from another record of the same type.
 */
package unnamed;

public final class FloatKeyframe extends TimedValue3 {
    public float value;

    public FloatKeyframe(long j, float f) {
        super(j);
        this.value = f;
    }

    @Override
    public final TimedValue3 create() {
        return createForSnapshot(SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final TimedValue3 createForSnapshot(long j) {
        return new FloatKeyframe(j, this.value);
    }

    @Override
    public final void assign(TimedValue3 timedValue3) {
        timedValue3.getClass();
        this.value = ((FloatKeyframe) timedValue3).value;
    }
}
