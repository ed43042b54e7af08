/*
 * Restores the PurchaseTrigger.PostSignIn object from a parcel: one int is read and dropped, the
 * same object comes back, and newArray returns nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class PostSignInTriggerCreator : Parcelable.Creator<PurchaseTrigger.PostSignIn> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.PostSignIn {
        parcel.readInt()
        return PurchaseTrigger.PostSignIn
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.PostSignIn?> {
        return arrayOfNulls(size)
    }
}
