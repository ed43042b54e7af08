package app.levelup

import com.dalnolix.geonosis.djinni_interfaces.Achievement
import com.dalnolix.geonosis.djinni_interfaces.Skill
import kotlinx.parcelize.Parcelize

/** An achievement that changed during the exercise, before and after. */
@Parcelize
data class AchievementLevelUp(val previous: Achievement, val current: Achievement) : LevelUpItem()

/** A skill that levelled up during the exercise, before and after. */
@Parcelize
data class SkillLevelUp(val previous: Skill, val current: Skill) : LevelUpItem()
