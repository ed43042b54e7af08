/*
 * Restores the PurchaseTrigger.SettingsScreen object from a parcel by reading one int and
 * discarding it, then returning that object; newArray returns nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class SettingsScreenTriggerCreator : Parcelable.Creator<PurchaseTrigger.SettingsScreen> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.SettingsScreen {
        parcel.readInt()
        return PurchaseTrigger.SettingsScreen
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.SettingsScreen?> {
        return arrayOfNulls(size)
    }
}
