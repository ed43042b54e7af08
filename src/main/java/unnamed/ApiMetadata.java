/*
 * Parcelable value that pairs an optional ComplianceOptions with an enabled flag, plus a mutable
 * dirty flag. equals and hashCode both include dirty. writeToParcel either writes both fields
 * through the CoverFactory header helpers or, when dirty, rewinds the parcel instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends AbstractParcelable {
    /**
     * Shared instance with null options and enabled false, built in the static block below.
     */
    public static final ApiMetadata EMPTY;
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelableCreator.INSTANCE;

    public final ComplianceOptions complianceOptions;
    public final boolean enabled;
    /**
     * Not final and not set by the constructor, so it starts false and can change after
     * construction, which alters equality and hashing.
     */
    public boolean dirty;

    static {
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.dirty = false;
        EMPTY = apiMetadata;
    }

    public ApiMetadata(ComplianceOptions complianceOptions, boolean z) {
        this.complianceOptions = complianceOptions;
        this.enabled = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof ApiMetadata)) {
            ApiMetadata apiMetadata = (ApiMetadata) obj;
            // All three fields must match, so two instances that differ only in dirty are unequal.
            if (Result2.equal(this.complianceOptions, apiMetadata.complianceOptions) && this.dirty == apiMetadata.dirty && this.enabled == apiMetadata.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object[] objArr = new Object[3];
        Boolean bool = this.dirty;
        Boolean bool2 = this.enabled;
        objArr[0] = this.complianceOptions;
        objArr[1] = bool;
        objArr[2] = bool2;
        return Arrays.hashCode(objArr);
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.complianceOptions);
        // Capacity 31 covers the 30-character prefix plus the closing parenthesis; only
        // complianceOptions is printed.
        StringBuilder sb = new StringBuilder(valueOf.length() + 31);
        sb.append("ApiMetadata(complianceOptions=");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // When dirty, nothing is written; instead the data position and the data size both step
        // back 4 bytes, dropping one int-sized value already in the parcel.
        if (this.dirty) {
            parcel.setDataPosition(parcel.dataPosition() - 4);
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }
        parcel.writeInt(-204102970);
        int beginHeader = CoverFactory.beginHeader(parcel, 20293);
        CoverFactory.writeParcelable(parcel, 1, this.complianceOptions, i);
        // Field 2 is declared with a 4-byte payload, matching the single int written next: 1 for
        // enabled, 0 otherwise.
        CoverFactory.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        CoverFactory.endHeader(parcel, beginHeader);
    }
}
