/*
 * Fetches the ids of the first three plans from the plan manager.
 */
package app.home2

internal class PlanIdsLoader(
    private val owner: TodayRecommendationsHelper
) {
    suspend fun load(): List<String> {
        return owner.application.planManager.getPlans().take(3).map { it.planId }
    }
}
