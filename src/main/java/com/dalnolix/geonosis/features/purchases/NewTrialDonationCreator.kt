/*
 * Rebuilds PurchaseFlowData.NewTrialDonation from a Parcel: first a default ProductModel, then an
 * int count followed by that many ProductModels.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class NewTrialDonationCreator : Parcelable.Creator<PurchaseFlowData.NewTrialDonation> {
    override fun createFromParcel(parcel: Parcel): PurchaseFlowData.NewTrialDonation =
        PurchaseFlowData.NewTrialDonation(
            defaultSelectedProductModel = ProductModel.CREATOR.createFromParcel(parcel),
            productModelList = List(
                parcel.readInt(),
            ) {
                // Called once per entry, in order; a count of 3 reads three ProductModels, and a
                // count of 0 gives an empty list.
                ProductModel.CREATOR.createFromParcel(parcel)
            },
        )

    override fun newArray(size: Int): Array<out PurchaseFlowData.NewTrialDonation?> = arrayOfNulls(size)
}
