/*
 * Wraps a list so it can be written to a parcel, with equality that ignores order and duplicates.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class ArrayListParcelable extends f3 {

    public static final Parcelable.Creator<ArrayListParcelable> CREATOR = new d5c((byte) 12);
    public final ArrayList idList;

    public ArrayListParcelable(ArrayList idList) {
        m5c.o(idList);
        this.idList = idList;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof ArrayListParcelable)) {
            return false;
        }
        ArrayList arrayList = ((ArrayListParcelable) object).idList;
        ArrayList arrayList2 = this.idList;
        // Each list must contain every item of the other, so [a, a, b] equals [b, a]; hashCode
        // hashes a HashSet of the items so that it agrees with this.
        return arrayList2.containsAll(arrayList) && arrayList.containsAll(arrayList2);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{new HashSet(this.idList)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by X0 is passed back to Y0 after the list is written as field 1, so
        // the two calls must surround every field write.
        int headerStart = kia.X0(parcel, 20293);
        kia.V0(parcel, 1, this.idList);
        kia.Y0(parcel, headerStart);
    }
}
