/*
 * Saves one checked flag alongside a view's base saved state, written as a single byte after the
 * superclass data. The parcel constructor reads the superclass data first and then that byte, so
 * both sides must keep the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckableSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new Parcelable.Creator<CheckableSavedState>() {
        @Override
        public CheckableSavedState createFromParcel(Parcel parcel) {
            return new CheckableSavedState(parcel);
        }

        @Override
        public CheckableSavedState[] newArray(int size) {
            return new CheckableSavedState[size];
        }
    };
    public boolean checked;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (this.checked ? 1 : 0));
    }

    public CheckableSavedState(Parcel parcel) {
        super(parcel);
        // Any nonzero byte reads as true, although writeToParcel only ever writes 1 or 0.
        this.checked = parcel.readByte() != 0;
    }

    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
