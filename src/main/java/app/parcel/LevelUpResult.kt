package app.parcel

import com.dalnolix.geonosis.enums.LevelUpList

/** What the post-exercise loading screen found: nothing to show, or the level-ups to show. */
sealed class LevelUpResult

object NoLevelUp : LevelUpResult()

data class LevelUpAvailable(val levelUpList: LevelUpList) : LevelUpResult()
