/*
 * Rebuilds the PurchaseTrigger.AppStart object from a parcel by reading and discarding one int,
 * then returning that same object; newArray gives nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class AppStartTriggerCreator : Parcelable.Creator<PurchaseTrigger.AppStart> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.AppStart {
        parcel.readInt()
        return PurchaseTrigger.AppStart
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.AppStart?> {
        return arrayOfNulls(size)
    }
}
