/*
 * Mutable snapshot state that can also be written to a Parcel. Reads and writes go through m89
 * records, and the policy t89 decides when two values count as equal. writeToParcel stores the
 * value followed by a code for the policy. The record chain starts at state, which i() replaces.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends sd9 implements Parcelable, r89 {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new k37((byte) 0);
    public final t89 policy;
    public s89 state;

    @Override
    public final t89 b() {
        return this.policy;
    }

    @Override
    public final td9 c() {
        return this.state;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * When the policy treats the current and applied values as equal, the current record is kept;
     * otherwise null is returned. The previous record is not consulted.
     */
    @Override
    public final td9 e(td9 previous, td9 current, td9 applied) {
        s89 previousRecord = (s89) previous;
        s89 currentRecord = (s89) current;
        s89 appliedRecord = (s89) applied;
        Object obj = currentRecord.c;
        Object obj2 = appliedRecord.c;
        if (this.policy.r(obj, obj2)) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return ((s89) m89.s(this.state, this)).c;
    }

    @Override
    public final void i(td9 record) {
        this.state = (s89) record;
    }

    /**
     * A value the policy treats as equal to the current one changes nothing. Otherwise a writable
     * record is obtained and updated while holding the m89.d lock, and m89.l runs with the same
     * snapshot after the lock is released.
     */
    @Override
    public final void setValue(Object obj) {
        h89 snapshot;
        s89 current = (s89) m89.g(this.state, this);
        if (!this.policy.r(current.c, obj)) {
            s89 record = this.state;
            Object lock = m89.d;
            synchronized (lock) {
                snapshot = m89.h();
                s89 writable = (s89) m89.n(record, this, snapshot, current);
                writable.c = obj;
            }
            m89.l(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((s89) m89.g(this.state, this)).c + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(getValue());
        gz2 structuralPolicy = gz2.f;
        t89 currentPolicy = this.policy;
        // Policy codes: 0 for gz2.f, 1 for u96.l and 2 for occ.k. Any other policy reports illegal
        // state and returns after only the value has been written.
        int i2 = 2;
        if (Intrinsics.areEqual(currentPolicy, structuralPolicy)) {
            i2 = 0;
        } else if (Intrinsics.areEqual(currentPolicy, u96.l)) {
            i2 = 1;
        } else if (!Intrinsics.areEqual(currentPolicy, occ.k)) {
            Preconditions.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(i2);
    }

    /**
     * The first record carries the current snapshot's g() id. Unless that snapshot is a j64, a
     * second record with id 1 holding the same value is linked through b.
     */
    public ParcelableMutableState(Object obj, t89 policy) {
        this.policy = policy;
        h89 snapshot = m89.h();
        s89 record = new s89(snapshot.g(), obj);
        if (!(snapshot instanceof j64)) {
            record.b = new s89(1L, obj);
        }
        this.state = record;
    }
}
