package app.skilldetail

/**
 * One row of the skill detail list.
 */
sealed class SkillDetailItem
