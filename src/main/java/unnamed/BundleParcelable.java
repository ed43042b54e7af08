/*
 * Wraps a non-null Bundle as a Parcelable whose parcel body is one header-framed section holding
 * the bundle as field 1. CREATOR is a shared ParcelableCreator built with the tag 17.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends AbstractParcelable {
   public static final Parcelable.Creator<BundleParcelable> CREATOR = new ParcelableCreator((byte) 17);
   public final Bundle bundle;

   public BundleParcelable(Bundle bundle) {
      super();
      bundle.getClass();
      this.bundle = bundle;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.getClass();
      // The position returned here must be passed back to endHeader after all fields are written,
      // closing the section opened here.
      int header = CoverFactory.beginHeader(parcel, 20293);
      CoverFactory.writeBundle(parcel, 1, this.bundle);
      CoverFactory.endHeader(parcel, header);
   }
}
