/*
 * Version number with an int major part and short minor and patch parts. Two versions are equal
 * only when all three parts match, and the hash is built from the same three parts. It writes
 * itself to a Parcel as three numbered fields inside one header block. Reading back goes through
 * the shared ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Version extends AbstractParcelable {
    public static final Parcelable.Creator<Version> CREATOR = new ParcelCreator((byte) 6);
    public final int major;
    public final short minor;
    public final short patch;

    public Version(int major, short minor, short patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major != version.major || this.minor != version.minor || this.patch != version.patch) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[] { Integer.valueOf(this.major), Short.valueOf(this.minor), Short.valueOf(this.patch) });
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishHeader after the last field so the
        // block is closed.
        int header = CoverFactory.beginHeader(parcel, 20293);
        CoverFactory.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.major);
        CoverFactory.writeHeader(parcel, 2, 4);
        // Minor and patch are widened to int when written, e.g. minor 7 is written as int 7.
        parcel.writeInt(this.minor);
        CoverFactory.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.patch);
        CoverFactory.finishHeader(parcel, header);
    }
}
