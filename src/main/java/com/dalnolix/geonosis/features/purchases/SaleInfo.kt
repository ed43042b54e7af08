/*
 * Holds a subscription period and an id, and writes both to a Parcel as two strings in a fixed
 * order that the creator reads back in that same order.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable
import unnamed.SubscriptionPeriod

data class SaleInfo(val type: SubscriptionPeriod, val id: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleInfo> = object : Parcelable.Creator<SaleInfo> {
            override fun createFromParcel(parcel: Parcel): SaleInfo {
                // Reads follow the write order, type first and then id. Each !! throws on a null
                // string, and valueOf needs an exact constant name.
                return SaleInfo(
                    type = SubscriptionPeriod.valueOf(parcel.readString()!!),
                    id = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SaleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
