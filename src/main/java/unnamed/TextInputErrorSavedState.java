/*
 * Saved view state for a text input layout that adds an error text and an error flag to the base
 * state. The Parcel constructor reads the error and then the flag after the superclass part, in
 * the same order writeToParcel writes them. Those two orders must stay matched. CREATOR is a
 * shared creator selected by code 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputErrorSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextInputErrorSavedState> CREATOR = new ParcelableCreator((byte) 5);
    public CharSequence error;
    /**
     * The flag crosses the parcel as an int, 1 for true and 0 for false; any other value read back
     * becomes false.
     */
    public boolean hasError;

    public TextInputErrorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.hasError = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.hasError ? 1 : 0);
    }

    /**
     * This constructor leaves error null and hasError false until the caller sets them.
     */
    public TextInputErrorSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
