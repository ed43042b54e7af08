/*
 * Immutable record of a flag, a name, a count, a mode and a timestamp that writes itself to a
 * Parcel as numbered fields. The constructor stores count and mode as ordinals minus one.
 * writeToParcel emits fields 1 to 5 in order, each after a header giving its number and byte size,
 * all inside a beginObject/finishObject pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequestInfo extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableRequestInfo> CREATOR = new ParcelCreator((byte) 10);
    public final boolean enabled;
    public final String name;
    public final int count;
    public final int mode;
    public final long timestamp;

    public ParcelableRequestInfo(int countValue, int modeValue, long timestamp, String name, boolean enabled) {
        this.enabled = enabled;
        this.name = name;
        this.count = TypeCodes.ordinalOf(countValue) - 1;
        this.mode = ComposeHelpers.ordinalOf(modeValue) - 1;
        this.timestamp = timestamp;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must reach finishObject after the last field, so any new field
        // belongs between these two calls.
        int headerPosition = CoverFactory.beginObject(parcel, 20293);
        CoverFactory.writeHeader(parcel, 1, 4);
        // The boolean fills the 4 bytes its header declares, written as 1 or 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        CoverFactory.writeString(parcel, 2, this.name);
        CoverFactory.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.count);
        CoverFactory.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.mode);
        // 8 bytes here because the timestamp is a long, unlike the 4-byte int fields before it.
        CoverFactory.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        CoverFactory.finishObject(parcel, headerPosition);
    }
}
