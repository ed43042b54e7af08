/*
 * Restores the PurchaseTrigger.FavoritesUpgradeButton object from a parcel: one int is read and
 * discarded to advance the parcel, the same object is returned, and newArray returns nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class FavoritesUpgradeButtonTriggerCreator : Parcelable.Creator<PurchaseTrigger.FavoritesUpgradeButton> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.FavoritesUpgradeButton {
        parcel.readInt()
        return PurchaseTrigger.FavoritesUpgradeButton
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.FavoritesUpgradeButton?> {
        return arrayOfNulls(size)
    }
}
