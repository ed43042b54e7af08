package favorites.ui

/**
 * One row of the favourites list: a favourite plan or a favourite single.
 */
sealed class FavoritesItem
