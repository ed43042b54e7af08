/*
 * Immutable, parcelable record of a flag override: a name, a value, a FlagOverrideSource origin
 * and an enabled bit. equals and hashCode use all four fields, toString builds its text through
 * appendTo, and writeToParcel writes them as fields 2 to 5 inside an object header. Parcels are
 * read back by the shared ParcelCreator chosen by kind 25.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;

public final class FlagOverride extends AbstractParcelable {
    public static final Parcelable.Creator<FlagOverride> CREATOR = new ParcelCreator((byte) 25);
    public final String name;
    public final String value;
    public final FlagOverrideSource origin;
    public final boolean enabled;

    public FlagOverride(String name, String value, FlagOverrideSource origin, boolean enabled) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.enabled = enabled;
    }

    /**
     * Produces text like FlagOverride(a, b, <origin>, true). The origin writes its own part, so a
     * null origin throws NullPointerException here.
     */
    public final void appendTo(StringBuilder sb) {
        sb.append("FlagOverride(");
        sb.append(this.name);
        sb.append(", ");
        sb.append(this.value);
        sb.append(", ");
        FlagOverrideSource flagOverrideSource = this.origin;
        flagOverrideSource.appendTo(sb);
        sb.append(", ");
        sb.append(this.enabled);
        sb.append(')');
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof FlagOverride)) return false;

        FlagOverride second = (FlagOverride) other;

        if (!ObjectUtils.equal(this.name, second.name)) return false;

        if (!ObjectUtils.equal(this.value, second.value)) return false;

        if (!ObjectUtils.equal(this.origin, second.origin)) return false;

        return this.enabled == second.enabled;
    }

    @Override
    public final int hashCode() {
        // enabled is boxed into the array, so it counts toward the hash; equals and hashCode cover
        // the same four fields, which keeps them consistent.
        return Arrays.hashCode(new Object[] {this.name, this.value, this.origin, this.enabled});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The field ids here set the wire layout that the CREATOR reads. The boolean has no
        // helper: writeHeader declares field 5 as 4 bytes, and then a raw int 1 or 0 fills it.
        // finishObjectHeader closes the object begun at start, so it must come after every field.
        int start = CoverFactory.beginObjectHeader(dest, 20293);
        CoverFactory.writeString(dest, 2, this.name);
        CoverFactory.writeString(dest, 3, this.value);
        CoverFactory.writeParcelable(dest, 4, this.origin, flags);
        CoverFactory.writeHeader(dest, 5, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        CoverFactory.finishObjectHeader(dest, start);
    }
}
