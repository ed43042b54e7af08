/*
 * An entry list paired with a presentation time in microseconds. appendEntries and concat return a
 * new list whose entries are this list's entries followed by the added ones, keeping this list's
 * time. An empty array or a null list returns the same instance. equals, hashCode and toString
 * cover both the entries and the time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TimedEntryList {
    public final PayloadProvider[] entries;
    public final long presentationTimeUs;

    public TimedEntryList(List list) {
        // The list becomes an array, and the time is left unset through the varargs constructor.
        this((PayloadProvider[]) list.toArray(new PayloadProvider[0]));
    }

    public final TimedEntryList appendEntries(PayloadProvider... entryArr) {
        if (entryArr.length == 0) {
            return this;
        }
        String str = TimeUtils.NAME;
        // copyOf grows the array to the combined length, and arraycopy fills the tail. Example: 2
        // existing entries plus 3 new ones give length 5, with the new entries at indices 2 to 4.
        Object[] combined = Arrays.copyOf(this.entries, this.entries.length + entryArr.length);
        System.arraycopy(entryArr, 0, combined, this.entries.length, entryArr.length);
        // In concat, the appended list's own presentation time is dropped.
        return new TimedEntryList(this.presentationTimeUs, (PayloadProvider[]) combined);
    }

    public final TimedEntryList concat(TimedEntryList appendList) {
        return appendList == null ? this : appendEntries(appendList.entries);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimedEntryList.class != obj.getClass()) {
            return false;
        }
        TimedEntryList other = (TimedEntryList) obj;
        // Entries are compared element by element with equals, together with the exact time.
        return Arrays.equals(this.entries, other.entries) && this.presentationTimeUs == other.presentationTimeUs;
    }

    public final int hashCode() {
        return LifecycleFlowKt.hashLong(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=");
        builder.append(Arrays.toString(this.entries));
        long time = this.presentationTimeUs;
        // -9223372036854775807L marks an unset presentation time
        return builder.append(time == -9223372036854775807L ? "" : Messages.format(time, ", presentationTimeUs=")).toString();
    }

    public TimedEntryList(long presentationTimeUs, PayloadProvider... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The varargs array is stored as given rather than copied.
        this.entries = entries;
    }

    public TimedEntryList(PayloadProvider... entries) {
        this(-9223372036854775807L, entries);
    }
}
