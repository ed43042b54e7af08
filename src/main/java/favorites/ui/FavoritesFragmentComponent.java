package favorites.ui;

/**
 * Marks the activity component (app.core.AppComponent) as the one the favourites fragment is injected from.
 */
public interface FavoritesFragmentComponent {
}
