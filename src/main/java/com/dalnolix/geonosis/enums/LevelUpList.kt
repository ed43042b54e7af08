/*
 * Wraps a list of SkillDetailItem values so that they can be passed as a single Parcelable.
 */
package com.dalnolix.geonosis.enums

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import app.parcel.SkillDetailItem

@Parcelize
data class LevelUpList(val list: List<SkillDetailItem>) : Parcelable
