package app.skilldetail

/**
 * One row of the skill detail list.
 */
sealed class SkillDetailItem {
    /** The blank row closing the list (SkillListAdapter gives it the placeholder layout). */
    object SkillDetailFooter : SkillDetailItem()
}
