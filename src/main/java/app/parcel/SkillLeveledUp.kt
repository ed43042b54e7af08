/*
 * Holds a skill before and after leveling up as a parcelable SkillDetailItem. ModelCreator type 2
 * rebuilds it from the parcel.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.dalnolix.geonosis.djinni_interfaces.Skill

data class SkillLeveledUp(
    val previousSkill: Skill,
    val currentSkill: Skill
) : SkillDetailItem() {
    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SkillLeveledUp> = ModelCreator(2) as Parcelable.Creator<SkillLeveledUp>
    }

    override fun writeToParcel(p0: Parcel, flags: Int): Unit {
        // Previous first: the creator's first read fills previousSkill.
        p0.writeParcelable(this.previousSkill, flags)
        p0.writeParcelable(this.currentSkill, flags)
    }
}
