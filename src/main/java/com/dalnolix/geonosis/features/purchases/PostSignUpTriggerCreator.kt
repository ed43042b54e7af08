/*
 * Restores the PurchaseTrigger.PostSignUp object from a parcel by reading and dropping one int,
 * then returning that object; newArray returns an array of nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class PostSignUpTriggerCreator : Parcelable.Creator<PurchaseTrigger.PostSignUp> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.PostSignUp {
        parcel.readInt()
        return PurchaseTrigger.PostSignUp
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.PostSignUp?> {
        return arrayOfNulls(size)
    }
}
