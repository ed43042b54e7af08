/*
 * Holds one non-null plan name as a parcelable value. Equality, hash and text form all derive from
 * the name alone. Writing to a parcel stores just that string, and the CREATOR built as
 * WrapperCreator with tag 10 recreates instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Plan2 extends gc3 {
    public static final Parcelable.Creator<Plan2> CREATOR = new WrapperCreator((byte) 10);
    public final String name;

    public Plan2(String name) {
        super();
        // getClass() throws NullPointerException on null, so name is never null and hashCode can
        // call it directly.
        name.getClass();
        this.name = name;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan2)) {
            return false;
        }
        Plan2 plan = (Plan2) obj;
        if (!Intrinsics.areEqual(this.name, plan.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return HashCodeUtils.q("Plan(name=", this.name, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Rejects a null parcel before writing the single string field.
        out.getClass();
        out.writeString(this.name);
    }
}
