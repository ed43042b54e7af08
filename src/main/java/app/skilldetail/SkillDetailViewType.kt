package app.skilldetail

/** The skill detail list's row kinds, as SkillListAdapter hands them to the RecyclerView and back. */
enum class SkillDetailViewType(val viewTypeId: Int) {
    Skill(0),
    Single(1),
    SkillDetailFooter(2);

    companion object {
        /** Throws NoSuchElementException for an id no kind has. */
        fun fromViewTypeId(viewTypeId: Int): SkillDetailViewType = values().first { it.viewTypeId == viewTypeId }
    }
}
