/*
 * Parcelable wrapper around one list, written as a single list field inside a header block; its
 * creator is a shared creator built with type code 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<ListParcelable> CREATOR = new MultiParcelCreator((byte) 3);
    public final ArrayList items;

    public ListParcelable(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.finishHeader(parcel, header);
    }
}
