package app.levelup

import android.os.Parcelable

/** What the level-up screen shows: a skill that reached a level ([Skill]) or an [Achievement]. */
sealed class LevelUpItem : Parcelable
