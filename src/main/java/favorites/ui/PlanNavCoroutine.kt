/*
 * Turns a favorite plan into exercise-setup navigation data through the fragment's plan item
 * builder and opens exercise setup with it, as a suspend block run in a coroutine scope.
 */
package favorites.ui

import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import kotlinx.coroutines.CoroutineScope

class PlanNavCoroutine(val fragment: FavoritesFragment, val plan: Plan?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // plan must be non-null here; a null one throws NullPointerException.
        val wrapper = fragment.planItemBuilder.loadPlanItem(plan!!)
        val navData = ExerciseSetupNavData.OfPlan(
            wrapper,
            false,
            false,
            FallbackTransition
        )
        fragment.openExerciseSetup(navData)
    }
}
