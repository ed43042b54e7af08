/*
 * Restores the PurchaseTrigger.SleepTabUpgradeButton object from a parcel: it reads and throws
 * away one int, returns the same object, and newArray returns a null-filled array.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class SleepTabUpgradeButtonTriggerCreator : Parcelable.Creator<PurchaseTrigger.SleepTabUpgradeButton> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.SleepTabUpgradeButton {
        parcel.readInt()
        return PurchaseTrigger.SleepTabUpgradeButton
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.SleepTabUpgradeButton?> {
        return arrayOfNulls(size)
    }
}
