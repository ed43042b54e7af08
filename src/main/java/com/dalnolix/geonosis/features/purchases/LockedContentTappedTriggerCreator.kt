/*
 * Restores the PurchaseTrigger.LockedContentTapped object from a parcel by reading and discarding
 * one int, which advances the parcel, then returning that object; newArray yields a null-filled
 * array.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class LockedContentTappedTriggerCreator : Parcelable.Creator<PurchaseTrigger.LockedContentTapped> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.LockedContentTapped {
        parcel.readInt()
        return PurchaseTrigger.LockedContentTapped
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.LockedContentTapped?> {
        return arrayOfNulls(size)
    }
}
