/*
 * Rebuilds a PurchaseFlowData.Anchoring from a Parcel, reading its fields strictly in the order
 * they were written.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class AnchoringCreator : Parcelable.Creator<PurchaseFlowData.Anchoring> {
    override fun createFromParcel(parcel: Parcel): PurchaseFlowData.Anchoring = PurchaseFlowData.Anchoring(
        productModelList = ProductModel.CREATOR.createFromParcel(parcel),
        productModelBoosted = ProductModel.CREATOR.createFromParcel(parcel),
        productModelAnchoringDiscount = ProductModel.CREATOR.createFromParcel(parcel),
        productModelLifetime = when (parcel.readInt()) {
            0 -> null
            else -> ProductModel.CREATOR.createFromParcel(parcel)
        },
    )

    override fun newArray(size: Int): Array<out PurchaseFlowData.Anchoring?> = arrayOfNulls(size)
}
