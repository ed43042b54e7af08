package app.skilldetail

/**
 * One row of the skill detail list.
 */
sealed class SkillDetailItem {
    /** The empty row that closes the list. */
    object SkillDetailFooter : SkillDetailItem()
}
