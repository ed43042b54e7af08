/*
 * Wraps a single boolean so it can be parceled on Android, written as one int field inside a
 * header-delimited block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable2 extends AbstractParcelable {
   public static final Parcelable.Creator<BooleanParcelable2> CREATOR = new ParcelableCreator((byte)16);
   public final boolean enabled;

   public BooleanParcelable2(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The start position returned here must be handed to endHeader after the field is written,
      // so the block closes around it.
      int headerStart = CoverFactory.beginHeader(parcel, 20293);
      CoverFactory.writeHeader(parcel, 1, 4);
      // true is stored as 1 and false as 0.
      parcel.writeInt(this.enabled ? 1 : 0);
      CoverFactory.endHeader(parcel, headerStart);
   }
}
