/*
 * Builds the list of favourite exercise cards. It reads all favourites from the core, waits for
 * the single and plan maps, drops favourites whose target is not in them, and maps the rest to
 * PlanCard or single cards in favourite order.
 */
package app.session2

import app.cards2.CardFactory
import app.cards2.PlanCard
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class FavoriteExerciseLoader(
  private val favoritesRepository: FavoritesRepository,
  private val singleRepository: SingleRepository,
  private val planItemBuilder: PlanItemBuilder,
) {

  suspend fun load(): List<Any> {
    val favoriteExercises = favoritesRepository.application.getFavoritesManager().getAllFavorites()

    // Suspends until a non-null single map has been published, then uses that one snapshot.
    val singles = singleRepository.singleMapFlow.filterNotNull().first()

    val plans = planItemBuilder.planStateFlow.filterNotNull().first()

    // The breathing id passes the filter even when it is absent from the single map.
    val singlesIdsWithBreath = singles.keys + "daily-meditation"
    val plansIds = plans.keys

    // A non-empty planId makes the favourite a plan; otherwise it is judged by its singleId.
    val validFavoriteExercises = favoriteExercises.filter { favorite ->
      if (favorite.planId.isNotEmpty()) {
        favorite.planId in plansIds
      } else {
        favorite.singleId in singlesIdsWithBreath
      }
    }

    return validFavoriteExercises.mapNotNull { exercise ->
      if (exercise.planId.isNotEmpty()) {
        plans[exercise.planId]?.let { wrapper ->
          PlanCard(
            planWrapper = wrapper,
            showProBadge = !wrapper.availability.isUnlocked,
            backgroundRes = wrapper.contentCardRes,
            darkBackgroundRes = wrapper.darkContentCardRes,
            planName = wrapper.name,
            subCategory = subCategoryToString(subCategory = wrapper.subCategory, entryPoint = Screen.TODAY).toUIText(),
            isNew = wrapper.isNew,
            selectedDurationInMinutes = wrapper.selectedDurationMinutes,
          )
        }
      } else {
        exercise.singleId.takeIf { it.isNotEmpty() }
          ?.let { singles[exercise.singleId] }
          ?.let { CardFactory.fromSingle(it) }
      }
    }
  }

}
