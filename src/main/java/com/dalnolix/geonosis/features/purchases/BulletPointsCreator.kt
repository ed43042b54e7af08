/*
 * Parcelable.Creator for PurchaseFlowData.BulletPoints: createFromParcel reads exactly one
 * ProductModel from the Parcel, and newArray returns an all-null array of the requested size.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class BulletPointsCreator : Parcelable.Creator<PurchaseFlowData.BulletPoints> {
    override fun createFromParcel(parcel: Parcel): PurchaseFlowData.BulletPoints = PurchaseFlowData.BulletPoints(
        productModelList = ProductModel.CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<out PurchaseFlowData.BulletPoints?> = arrayOfNulls(size)
}
