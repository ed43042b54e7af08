/*
 * Restores the PurchaseTrigger.PostMeditation object from a parcel by consuming one unused int and
 * returning that object; newArray returns a null-filled array of the requested size.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class PostMeditationTriggerCreator : Parcelable.Creator<PurchaseTrigger.PostMeditation> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.PostMeditation {
        parcel.readInt()
        return PurchaseTrigger.PostMeditation
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.PostMeditation?> {
        return arrayOfNulls(size)
    }
}
