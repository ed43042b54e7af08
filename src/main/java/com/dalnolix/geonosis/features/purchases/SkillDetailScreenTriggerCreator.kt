/*
 * Restores the PurchaseTrigger.SkillDetailScreen object from a parcel by consuming one unused int
 * and returning that object; newArray returns an array holding only nulls.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable

class SkillDetailScreenTriggerCreator : Parcelable.Creator<PurchaseTrigger.SkillDetailScreen> {
    override fun createFromParcel(parcel: Parcel): PurchaseTrigger.SkillDetailScreen {
        parcel.readInt()
        return PurchaseTrigger.SkillDetailScreen
    }

    override fun newArray(size: Int): Array<PurchaseTrigger.SkillDetailScreen?> {
        return arrayOfNulls(size)
    }
}
