/*
 * Restores NewTrialDonation purchase flow data from a parcel: first one ProductModel, then an int
 * count, then that many ProductModels read in order into a list.
 */
package com.dalnolix.geonosis.features.purchases;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NewTrialDonationCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      ProductModel model = ProductModel.CREATOR.createFromParcel(parcel);
      // A count of zero gives an empty list, and a negative count makes the ArrayList constructor
      // throw.
      int size = parcel.readInt();
      ArrayList list = new ArrayList(size);

      for(int i = 0; i != size; ++i) {
         list.add(ProductModel.CREATOR.createFromParcel(parcel));
      }

      return new PurchaseFlowData.NewTrialDonation(model, list);
   }

   @Override
   public final Object[] newArray(int size) {
      return new PurchaseFlowData.NewTrialDonation[size];
   }
}
