/*
 * Restores the PurchaseTrigger.PlansTabUpgradeButton object from a parcel: it consumes one int
 * without using it, returns the same object, and newArray returns an array of nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class PlansTabUpgradeButtonTriggerCreator : Parcelable.Creator<PurchaseTrigger.PlansTabUpgradeButton> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.PlansTabUpgradeButton {
        parcel.readInt()
        return PurchaseTrigger.PlansTabUpgradeButton
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.PlansTabUpgradeButton?> {
        return arrayOfNulls(size)
    }
}
