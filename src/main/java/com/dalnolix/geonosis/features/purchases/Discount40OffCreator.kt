/*
 * Parcelable.Creator for PurchaseFlowData.Discount40Off that rebuilds it from exactly one
 * ProductModel read off the Parcel; newArray gives null-filled arrays of the requested size.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class Discount40OffCreator : Parcelable.Creator<PurchaseFlowData.Discount40Off> {
    override fun createFromParcel(parcel: Parcel): PurchaseFlowData.Discount40Off = PurchaseFlowData.Discount40Off(
        productModelList = ProductModel.CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<out PurchaseFlowData.Discount40Off?> = arrayOfNulls(size)
}
