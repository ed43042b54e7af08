/*
 * Builds a wrapper for the given Single through the fragment's singles manager wrapper. It then
 * sends the favorites fragment to exercise setup with that wrapper, two false flags and
 * FallbackTransition.
 */
package unnamed

import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition

class ExerciseSingleNavigator(
    private val favoritesFragment: FavoritesFragment,
    private val single: Single
) {
    suspend fun navigate() {
        val wrapper = favoritesFragment.singlesManagerWrapper.buildSingleWrapper(single)
        favoritesFragment.navigateToExerciseSetup(
            ExerciseSetupNavData.OfSingle(
                wrapper,
                false,
                false,
                FallbackTransition
            )
        )
    }
}
