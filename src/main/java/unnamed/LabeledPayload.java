/*
 * Parcelable value holding a label, a byte payload and an enforceNonNull flag, compared by content
 * and written as three numbered parcel fields, with CREATOR built as a z5b of kind 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class LabeledPayload extends f3 {
    public static final Parcelable.Creator<LabeledPayload> CREATOR = new z5b((byte)13);
    public final byte[] payload;
    public final String label;
    public final boolean enforceNonNull;

    public LabeledPayload(final String label, final boolean enforceNonNull, final byte[] payload) {
        // Payload and label go through m5c.o only when the flag is set; without it, nulls are
        // stored, and equals and hashCode still handle them.
        if(enforceNonNull) {
            m5c.o(payload);
            m5c.o(label);
        }

        this.enforceNonNull = enforceNonNull;
        this.payload = payload;
        this.label = label;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean equal = false;
        if(this == other) {
            return true;
        } else if(!(other instanceof LabeledPayload)) {
            return false;
        } else {
            LabeledPayload that = (LabeledPayload)other;
            if(this.enforceNonNull == that.enforceNonNull && Arrays.equals(this.payload, that.payload) && Objects.equals(this.label, that.label)) {
                equal = true;
            }

            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the payload by content, matching Arrays.equals in equals, so equal objects get
        // equal hashes.
        return Objects.hash(new Object[]{Boolean.valueOf(this.enforceNonNull), this.label}) * 31 + Arrays.hashCode(this.payload);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        int header = kia.X0(parcel, 20293);
        // Writes field 1 as the flag in int form, then field 2 as the payload and field 3 as the
        // label, between X0's header and the Y0 call.
        kia.W0(parcel, 1, 4);
        parcel.writeInt(this.enforceNonNull ? 1 : 0);
        kia.I0(parcel, 2, this.payload);
        kia.R0(parcel, 3, this.label);
        kia.Y0(parcel, header);
    }
}
