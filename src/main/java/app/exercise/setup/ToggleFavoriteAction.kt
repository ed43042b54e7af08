/*
 * Flips the favorite flag of the plan or single being shown. It logs an add or remove event,
 * queues the save on the favorites helper's handler, and updates the UI state right away without
 * waiting for the save. When there is no UI state, nothing happens.
 */
package app.exercise.setup

import app.analytics4.AnalyticsEventLogger as EventTracker
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class ToggleFavoriteAction(
    private val viewModel: ExerciseSetupViewModel,
) {
    fun run() {
        val favoritesHelper = viewModel.favoritesHelper
        val current = viewModel.uiState.value ?: return
        // The new value is the negation of the snapshot read above. Both the event choice and the
        // saved value use it.
        val newFavorite = current.isFavorited.not()
        if (newFavorite) {
            // Both events carry an empty property map, so only the event name tells adds from
            // removes.
            viewModel.eventTracker.logEvent(
                Event(
                    "FavoriteAdded",
                    EventTracker.toPropertyMap(JSONObject()),
                ),
            )
        } else {
            viewModel.eventTracker.logEvent(
                Event(
                    "FavoriteRemoved",
                    EventTracker.toPropertyMap(JSONObject()),
                ),
            )
        }
        // With no setup data, the event is still logged and the flag still flips, but nothing is
        // saved.
        current.exerciseSetupData?.let { contentData ->
            when (contentData) {
                is PlanViewState -> {
                    // Posting returns at once, so the save runs on the handler's thread and is not
                    // awaited here.
                    favoritesHelper.tatooineHandler.post {
                        favoritesHelper.saveFavoriteIsSet(
                            contentData.plan.planId,
                            newFavorite,
                        )
                    }
                }
                is OfSingle -> {
                    favoritesHelper.tatooineHandler.post {
                        favoritesHelper.saveFavoriteIsSet(
                            contentData.single.singleId,
                            newFavorite,
                        )
                    }
                }
            }
        }

        // overrideCollapseTransition never turns off here. Once set it stays true. It also turns
        // on when newFavorite differs from isInitialized and the mode is not NoTransitionMode. For
        // example, isInitialized false and newFavorite true in any other mode sets it.
        viewModel.uiStateFlow.update { currentState ->
            currentState?.copy(
                overrideCollapseTransition = (
                    currentState.overrideCollapseTransition ||
                        (newFavorite != viewModel.isInitialized && currentState.mode !is NoTransitionMode)
                    ),
                isFavorited = newFavorite,
            )
        }
    }
}
