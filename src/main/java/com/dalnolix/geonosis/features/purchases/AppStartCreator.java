/*
 * Restores the AppStart purchase trigger from a parcel as its shared singleton instance.
 */
package com.dalnolix.geonosis.features.purchases;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppStartCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The int is discarded; reading it only moves the parcel past one int.
      parcel.readInt();
      return PurchaseTrigger.AppStart.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new PurchaseTrigger.AppStart[size];
   }
}
