package favorites.ui

/** The favourites list's row kinds, as SkillListAdapter hands them to the RecyclerView and back. */
enum class FavoritesViewType(val viewTypeId: Int) {
    Header(0),
    Single(1),
    Plan(2);

    companion object {
        /** Throws NoSuchElementException for an id no kind has. */
        fun fromViewTypeId(viewTypeId: Int): FavoritesViewType = values().first { it.viewTypeId == viewTypeId }
    }
}
