/*
 * Saved state for a scrolling view that keeps a position, an offset and a nested child state.
 * These are written to a Parcel and read back in matching order, and CREATOR restores instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ScrollSavedState extends View.BaseSavedState {

   public Parcelable childState;

	public int position;

	public int offset;

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

      // Written after the superclass data as position, offset, childState; the Parcel constructor
      // reads them back in this same order.
      super.writeToParcel(parcel, flags);
      parcel.writeInt(position);
      parcel.writeInt(offset);
      Parcelable state = childState;
      parcel.writeParcelable(state, flags);

	}

	public ScrollSavedState(Parcel parcel, ClassLoader loader) {
		super(parcel, loader);
		position = parcel.readInt();
		offset = parcel.readInt();
		// Without a given loader, this class's own loader reads the child state.
		childState = parcel.readParcelable(loader != null ? loader : ScrollSavedState.class.getClassLoader());
	}

	public ScrollSavedState(Parcelable superState) {
		super(superState);
	}

	public static final Parcelable.Creator<ScrollSavedState> CREATOR;

	static {
		Parcelable.Creator<ScrollSavedState> creator = new SavedStateCreator((byte) 6);

		CREATOR = creator;
	}
}
