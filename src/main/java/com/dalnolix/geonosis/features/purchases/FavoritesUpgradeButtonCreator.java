/*
 * Restores the FavoritesUpgradeButton purchase trigger from a parcel as its shared singleton
 * instance.
 */
package com.dalnolix.geonosis.features.purchases;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoritesUpgradeButtonCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The int value is ignored; the read only advances the parcel position.
      parcel.readInt();
      return PurchaseTrigger.FavoritesUpgradeButton.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new PurchaseTrigger.FavoritesUpgradeButton[size];
   }
}
