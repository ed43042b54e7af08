/*
 * Parcelable saved state that adds an int position and a boolean expanded flag after the
 * superclass's data. CREATOR is an IndexedCreator selected by index 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends ParcelState {
    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedCreator((byte) 5);
    public boolean expanded;
    public int position;

    public SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.position = source.readInt();
        // Read in the same order writeToParcel writes them: position first, then expanded as an
        // int, where any non-zero value means true.
        this.expanded = source.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.position);
        // true is written as 1 and false as 0, the reverse of the read above.
        dest.writeInt(this.expanded ? 1 : 0);
    }

    /**
     * Leaves position at 0 and expanded false until the caller sets them.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
