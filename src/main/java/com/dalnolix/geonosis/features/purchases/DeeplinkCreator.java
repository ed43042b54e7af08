/*
 * Restores a Deeplink purchase trigger from a parcel by rebuilding its PurchaseTriggerType from a
 * stored constant name.
 */
package com.dalnolix.geonosis.features.purchases;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PurchaseTriggerType;

public final class DeeplinkCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // An unknown or null name makes valueOf throw instead of returning a default.
      return new PurchaseTrigger.Deeplink(PurchaseTriggerType.valueOf(parcel.readString()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new PurchaseTrigger.Deeplink[size];
   }
}
