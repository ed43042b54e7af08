/*
 * Rebuilds PurchaseFlowData.Retrial from a Parcel by reading a monthly and then an annual
 * ProductModel; swapping these reads would assign each to the wrong field.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class RetrialCreator : Parcelable.Creator<PurchaseFlowData.Retrial> {
    override fun createFromParcel(parcel: Parcel): PurchaseFlowData.Retrial = PurchaseFlowData.Retrial(
        productModelMonthly = ProductModel.CREATOR.createFromParcel(parcel),
        productModelAnnual = ProductModel.CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<out PurchaseFlowData.Retrial?> = arrayOfNulls(size)
}
