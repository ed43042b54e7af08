/*
 * Runs FavoritesStateCollector whenever the fragment's view is at least STARTED: repeatOnLifecycle
 * restarts it on each start, cancels it on stop and returns once the view is destroyed.
 */
package favorites.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(val fragment: FavoritesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner: LifecycleOwner = fragment.getViewLifecycleOwner()
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FavoritesStateCollector(fragment))
    }
}
