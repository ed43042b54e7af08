/*
 * Turns a favorited Plan into a PlanWrapper and opens exercise setup for it through the favorites
 * fragment.
 */
package unnamed

import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition
import app.session2.PlanWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * The CoroutineScope argument is not used; the two steps simply run in order inside the calling
 * coroutine.
 */
class FavoritesPlanLauncher(private val fragment: FavoritesFragment, private val plan: Plan) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favoritesFragment = fragment
        // Setup takes a PlanWrapper, so the raw plan goes through planItemBuilder before
        // navigation.
        val currentplan: PlanWrapper = favoritesFragment.planItemBuilder.loadPlanItem(plan)

        // The two false flags and FallbackTransition are handed unchanged to
        // ExerciseSetupNavData.OfPlan.
        favoritesFragment.openExerciseSetup(
            ExerciseSetupNavData.OfPlan(currentplan, false, false, FallbackTransition))
    }
}
