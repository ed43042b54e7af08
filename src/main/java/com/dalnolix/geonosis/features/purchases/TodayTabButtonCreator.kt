/*
 * Rebuilds a TodayTabButton trigger from a parcel by reading its one SupportedUpsellPurchaseFlows
 * value with the trigger's class loader; the !! throws if that value is null.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class TodayTabButtonCreator : Parcelable.Creator<PurchaseTrigger.TodayTabButton> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.TodayTabButton {
        return PurchaseTrigger.TodayTabButton(
            parcel.readParcelable<SupportedUpsellPurchaseFlows>(
                PurchaseTrigger.TodayTabButton::class.java.classLoader,
            )!!,
        )
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.TodayTabButton?> {
        return arrayOfNulls(size)
    }
}
