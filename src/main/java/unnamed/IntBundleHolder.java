/*
 * A Parcelable holding two ints and a Bundle, written in a field-tagged layout through
 * CoverFactory helpers and read back by a ParcelCreator2 of kind 24.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntBundleHolder extends AbstractParcelable {


    public final int first;
    public final int second;
    public final Bundle bundle;
    public static final Parcelable.Creator<IntBundleHolder> CREATOR = new ParcelCreator2((byte) 24);

    public IntBundleHolder(int first, int second, Bundle bundle) {
        super();
        this.first = first;
        this.second = second;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the start position that finishHeader needs to close the enclosing
        // header. Fields 1 and 2 are each a header with size 4 followed by the int, and field 3 is
        // the bundle.
        int startPos = CoverFactory.beginHeader(dest, 20293);
        int firstVal = this.first;
        CoverFactory.writeHeader(dest, 1, 4);
        dest.writeInt(firstVal);

        int secondVal = this.second;
        CoverFactory.writeHeader(dest, 2, 4);
        dest.writeInt(secondVal);
        CoverFactory.writeBundle(dest, 3, this.bundle);
        CoverFactory.finishHeader(dest, startPos);
    }
}
