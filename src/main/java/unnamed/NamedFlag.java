/*
 * A Parcelable that pairs a name with an enabled flag. It is compared by both values and written
 * through CoverFactory as string field 1 and int field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class NamedFlag extends AbstractParcelable {
    public final String name;
    public final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }


    @Override
    public final boolean equals(Object other) {
        if (other instanceof NamedFlag) {
            NamedFlag anotherFlag = (NamedFlag) other;
            String thisName = this.name;
            String otherName = anotherFlag.name;
            // Uses this.name.equals, so this instance's name must be non-null; the other
            // instance's name may be null.
            if (thisName.equals(otherName) && this.enabled == anotherFlag.enabled) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal flags hash alike.
        return Objects.hash(this.name, Boolean.valueOf(this.enabled));
    }

    public static final Parcelable.Creator<NamedFlag> CREATOR = new ParcelCreator((byte) 9);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = CoverFactory.beginHeader(dest, 20293);
        CoverFactory.writeString(dest, 1, this.name);
        // The boolean is stored as an int: 1 for true, 0 for false.
        int enabledValue = this.enabled ? 1 : 0;
        CoverFactory.writeHeader(dest, 2, 4);
        dest.writeInt(enabledValue);
        CoverFactory.finishHeader(dest, start);
    }

}
