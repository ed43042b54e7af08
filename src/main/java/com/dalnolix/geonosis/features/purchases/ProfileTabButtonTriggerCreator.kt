/*
 * Restores the PurchaseTrigger.ProfileTabButton object from a parcel: it reads one int, ignores
 * it, returns the same object, and newArray fills an array with nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class ProfileTabButtonTriggerCreator : Parcelable.Creator<PurchaseTrigger.ProfileTabButton> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.ProfileTabButton {
        parcel.readInt()
        return PurchaseTrigger.ProfileTabButton
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.ProfileTabButton?> {
        return arrayOfNulls(size)
    }
}
