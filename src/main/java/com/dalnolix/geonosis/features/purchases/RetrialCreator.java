/*
 * Restores Retrial purchase flow data from a parcel by reading two ProductModels back to back.
 */
package com.dalnolix.geonosis.features.purchases;

import android.os.Parcel;
import android.os.Parcelable;

public final class RetrialCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the first model read becomes the first
      // constructor argument.
      return new PurchaseFlowData.Retrial(ProductModel.CREATOR.createFromParcel(parcel), ProductModel.CREATOR.createFromParcel(parcel));
   }

   @Override
   public final Object[] newArray(int size) {
      return new PurchaseFlowData.Retrial[size];
   }
}
