/*
 * Holds one boolean that is written into a Parcel as a single int field; equals and hashCode
 * compare instances only by that boolean.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable3 extends AbstractParcelable {
    /**
     * Readers of a parcel use this creator to rebuild instances from it.
     */
    public static final Parcelable.Creator<BooleanParcelable3> CREATOR = new NamedFlagCreator((byte) 26);

    public final boolean flag;

    public BooleanParcelable3(boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BooleanParcelable3)) {
            return false;
        }
        BooleanParcelable3 that = (BooleanParcelable3) o;
        return this.flag == that.flag;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding the boxed flag, so equal flags always give equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.flag});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObject takes the position that beginObject returns, so every field write must sit
        // between the two calls.
        int headerPos = CoverFactory.beginObject(dest, 20293);
        CoverFactory.writeFieldHeader(dest, 1, 4);
        // Field 1 stores the boolean as int 1 for true and 0 for false.
        dest.writeInt(this.flag ? 1 : 0);
        CoverFactory.finishObject(dest, headerPos);
    }
}
