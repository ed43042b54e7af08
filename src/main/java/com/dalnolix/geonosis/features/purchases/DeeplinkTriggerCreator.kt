/*
 * Rebuilds a PurchaseTrigger.Deeplink from a parcel by reading one string and resolving it with
 * DeeplinkSource.valueOf; a null string makes !! throw, and newArray returns an all-null array.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable
import unnamed.PurchaseTriggerType as DeeplinkSource

class DeeplinkTriggerCreator : Parcelable.Creator<PurchaseTrigger.Deeplink> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.Deeplink {
        return PurchaseTrigger.Deeplink(DeeplinkSource.valueOf(parcel.readString()!!))
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.Deeplink?> {
        return arrayOfNulls(size)
    }
}
