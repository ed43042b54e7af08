/*
 * Rebuilds a TodayTabBanner trigger from a parcel by reading its one SupportedBannerPurchaseFlows
 * value with the trigger's class loader; the !! throws if that value is null.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class TodayTabBannerCreator : Parcelable.Creator<PurchaseTrigger.TodayTabBanner> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.TodayTabBanner {
        return PurchaseTrigger.TodayTabBanner(
            parcel.readParcelable<SupportedBannerPurchaseFlows>(
                PurchaseTrigger.TodayTabBanner::class.java.classLoader,
            )!!,
        )
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.TodayTabBanner?> {
        return arrayOfNulls(size)
    }
}
