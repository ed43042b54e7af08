/*
 * Collects the view model's eventState and passes each value to a ComponentModule for the
 * fragment; collectLatest cancels an unfinished handler when a newer value arrives.
 */
package favorites.ui

import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FavoritesStateCollector(val fragment: FavoritesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventStateFlow = fragment.favoritesViewModel.eventState
        eventStateFlow.collectLatest(ComponentModule(fragment))
    }
}
