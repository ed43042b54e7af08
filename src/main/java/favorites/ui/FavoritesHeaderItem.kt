package favorites.ui

import androidx.annotation.StringRes

/**
 * A section title of the favourites list (the plans or the singles), as a string resource.
 */
data class FavoritesHeaderItem(@StringRes val title: Int) : FavoritesItem()
