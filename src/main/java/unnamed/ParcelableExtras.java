/*
 * Carries two time values, an enabled flag, a Bundle of extras and a label as a Parcelable written
 * in a header-framed layout of numbered fields; CREATOR rebuilds it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableExtras extends AbstractParcelable {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final Bundle extras;
    public final String label;

    public ParcelableExtras(long startTime, long endTime, boolean enabled, Bundle extras, String label) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.extras = extras;
        this.label = label;
    }

    public static final Parcelable.Creator<ParcelableExtras> CREATOR = new ExtrasCreator((byte) 27);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position must be passed to endObjectHeader after the last field so the
        // header can be completed.
        int headerPosition = CoverFactory.beginObjectHeader(dest, 20293);
        // Each header gives the field number and its byte size: 8 for a long, 4 for the int.
        CoverFactory.writeFieldHeader(dest, 1, 8);
        dest.writeLong(startTime);
        CoverFactory.writeFieldHeader(dest, 2, 8);
        dest.writeLong(endTime);
        CoverFactory.writeFieldHeader(dest, 3, 4);
        // The boolean travels as an int, 1 for true and 0 for false.
        int enabledIntRepresentation = this.enabled ? 1 : 0;
        dest.writeInt(enabledIntRepresentation);
        CoverFactory.writeBundle(dest, 7, this.extras);
        CoverFactory.writeString(dest, 8, this.label);
        CoverFactory.endObjectHeader(dest, headerPosition);
    }

}
