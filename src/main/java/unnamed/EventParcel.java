/*
 * Immutable event record that the Android Parcelable machinery writes field by field, each field
 * behind a numbered header. CREATOR, built as ParcelCreator mode 4, supplies instances when
 * reading. One constructor copies name, params and origin from another event while replacing both
 * timestamps; the other sets every field directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcel extends AbstractParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator((byte) 4);

    public final String name;

    public final EventParams params;

    public final String origin;

    public final long startMillis;

    public final long endMillis;

    /**
     * Fails through checkNotNull before any field is read if eventParcel is null. params is
     * assigned by reference, so both events point to the same object.
     */
    public EventParcel(EventParcel eventParcel, long startMillis, long endMillis) {
        StateFactory.checkNotNull(eventParcel);
        this.name = eventParcel.name;
        this.params = eventParcel.params;
        this.origin = eventParcel.origin;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    /**
     * Only origin, name and params are printed; startMillis and endMillis are left out.
     */
    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + String.valueOf(this.params);
    }

    public EventParcel(String name, EventParams params, String origin, long startMillis, long endMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned offset is handed to finishObjectHeader at the end so the object's header
        // can be completed once all fields are written.
        int headerStart = CoverFactory.beginObjectHeader(parcel, 20293);
        CoverFactory.writeString(parcel, 2, this.name);
        CoverFactory.writeParcelable(parcel, 3, this.params, i);
        CoverFactory.writeString(parcel, 4, this.origin);
        // Each long is written after its own header naming field 5 or 6 with a size of 8 bytes.
        CoverFactory.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.startMillis);
        CoverFactory.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.endMillis);
        CoverFactory.finishObjectHeader(parcel, headerStart);
    }
}
