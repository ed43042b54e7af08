/*
 * Record carrying one value plus a long held by the superclass. copyFrom adopts another record's
 * value, createNext copies the value into a record stamped with the current snapshot's id, and
 * withTimestamp copies it under a given stamp.
 */
package unnamed;

public final class TimedValue2 extends TimedValue3 {
    public Object value;

    public TimedValue2(long l, Object object) {
        super(l);
        this.value = object;
    }

    @Override
    public final void copyFrom(TimedValue3 timedValue3) {
        this.value = ((TimedValue2)timedValue3).value;
    }

    @Override
    public final TimedValue3 createNext() {
        return new TimedValue2(SnapshotKt.currentSnapshot().getId(), this.value);
    }

    @Override
    public final TimedValue3 withTimestamp(long l) {
        return new TimedValue2(l, this.value);
    }
}
