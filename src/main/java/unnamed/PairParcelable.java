package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PairParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<PairParcelable> CREATOR = new Parcelable.Creator<PairParcelable>() {
        @Override
        public PairParcelable createFromParcel(Parcel parcel) {
            int end = ParcelFieldReader.readHeader(parcel);
            ParcelItem first = null;
            ParcelItem second = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case '\u0002':
                        first = (ParcelItem) ParcelFieldReader.readParcelableField(parcel, header, ParcelItem.CREATOR);
                        break;
                    case '\u0003':
                        second = (ParcelItem) ParcelFieldReader.readParcelableField(parcel, header, ParcelItem.CREATOR);
                        break;
                    default:
                        ParcelFieldReader.skipField(parcel, header);
                }
            }
            ParcelFieldReader.finishHeader(parcel, end);
            return new PairParcelable(first, second);
        }

        @Override
        public PairParcelable[] newArray(int size) {
            return new PairParcelable[size];
        }
    };
    public final ParcelItem first;
    public final ParcelItem second;

    public PairParcelable(ParcelItem first, ParcelItem second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Equality covers both items, which matches the two-field hash in hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairParcelable)) {
            return false;
        }
        PairParcelable other = (PairParcelable) obj;
        return Equality.equal(this.first, other.first) && Equality.equal(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened before the fields and closed after them. first is written as field
        // 2 and second as field 3, and CREATOR must read the same ids.
        int header = CoverFactory.beginObjectHeader(parcel, 20293);
        CoverFactory.writeParcelable(parcel, 2, this.first, i);
        CoverFactory.writeParcelable(parcel, 3, this.second, i);
        CoverFactory.finishObjectHeader(parcel, header);
    }
}
