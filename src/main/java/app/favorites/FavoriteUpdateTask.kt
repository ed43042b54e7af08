package app.favorites

import app.session2.FavoritesRepository
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * Posted on the favourites repository's handler. Kind 28 runs at an exercise's end (ActionRunnable):
 * when its plan or single is a favourite, the mark is saved again through the repository, whose
 * added stream then tells the favourites lists to reload the played item.
 */
class FavoriteUpdateTask(
    private val value: Any?,
    private val kind: Int,
    private val favoritesHelper: FavoritesRepository,
) : Runnable {

    override fun run() {
        when (kind) {
            28 -> {
                val exerciseData = value as ExerciseStartModel
                if (!exerciseData.isFavorited) return
                val planId = exerciseData.planId
                val singleId = exerciseData.singleId
                if (planId != null) {
                    favoritesHelper.togglePlanFavorite(planId, true)
                } else if (singleId != null) {
                    favoritesHelper.toggleSingleFavorite(singleId, true)
                }
            }
            else -> throw IllegalStateException("FavoriteUpdateTask kind $kind")
        }
    }
}
