/*
 * Holds the achievement before and after an unlock as a parcelable SkillDetailItem. ModelCreator
 * type 1 rebuilds it by reading fields in write order.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import com.dalnolix.geonosis.djinni_interfaces.Achievement

data class AchievementUnlocked(
    val previousAchievement: Achievement,
    val currentAchievement: Achievement
) : SkillDetailItem() {
    override fun describeContents(): Int = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AchievementUnlocked> = ModelCreator(1) as Parcelable.Creator<AchievementUnlocked>
    }

    override fun writeToParcel(p0: Parcel, flags: Int): Unit {
        // Previous is written first, so the creator's first read fills previousAchievement.
        p0.writeParcelable(this.previousAchievement, flags)
        p0.writeParcelable(this.currentAchievement, flags)
    }
}
