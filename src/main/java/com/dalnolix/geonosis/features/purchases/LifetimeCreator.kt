/*
 * Rebuilds PurchaseFlowData.Lifetime from a Parcel by reading two ProductModels and then a string
 * that may be null, in the order the writer emitted them.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class LifetimeCreator : Parcelable.Creator<PurchaseFlowData.Lifetime> {
    override fun createFromParcel(parcel: Parcel): PurchaseFlowData.Lifetime = PurchaseFlowData.Lifetime(
        productModelList = ProductModel.CREATOR.createFromParcel(parcel),
        productModelListAnnual = ProductModel.CREATOR.createFromParcel(parcel),
        iapType = parcel.readString(),
    )

    override fun newArray(size: Int): Array<out PurchaseFlowData.Lifetime?> = arrayOfNulls(size)
}
