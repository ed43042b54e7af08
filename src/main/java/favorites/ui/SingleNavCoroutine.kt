/*
 * Builds a wrapper for a favorite single through the fragment's single repository and opens
 * exercise setup with it, as a suspend block run in a coroutine scope.
 */
package favorites.ui

import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import kotlinx.coroutines.CoroutineScope

class SingleNavCoroutine(val fragment: FavoritesFragment, val single: Single?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // single must be non-null; a null one throws NullPointerException before any navigation.
        val state = fragment.singleRepository.buildSingleWrapper(single!!)
        val navData = ExerciseSetupNavData.OfSingle(
            state,
            false,
            false,
            FallbackTransition
        )
        fragment.openExerciseSetup(navData)
    }
}
