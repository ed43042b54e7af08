/*
 * Restores the PurchaseTrigger.SinglesTabUpgradeButton object from a parcel: one int is consumed
 * without use to advance the parcel, the same object is returned, and newArray returns nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class SinglesTabUpgradeButtonTriggerCreator : Parcelable.Creator<PurchaseTrigger.SinglesTabUpgradeButton> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.SinglesTabUpgradeButton {
        parcel.readInt()
        return PurchaseTrigger.SinglesTabUpgradeButton
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.SinglesTabUpgradeButton?> {
        return arrayOfNulls(size)
    }
}
