package app.parcel

import android.os.Parcelable

/**
 * One entry of the level-up list (LevelUpList): an [AchievementUnlocked] or a [SkillLeveledUp],
 * each with its state before and after the exercise. The level-up screen shows them one at a time.
 */
sealed class SkillDetailItem : Parcelable
