/*
 * Wraps one boolean as a parcelable value; writeToParcel stores it as an int, 1 for true and 0 for
 * false, between an object header that is opened and then finished.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelableCreator((byte) 12);
    public final boolean value;

    public BooleanParcelable(boolean z) {
        this.value = z;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        int iBeginObjectHeader = CoverFactory.beginObjectHeader(parcel, 20293);
        CoverFactory.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        CoverFactory.finishObjectHeader(parcel, iBeginObjectHeader);
    }
}
