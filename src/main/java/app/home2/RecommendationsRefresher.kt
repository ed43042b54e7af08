/*
 * Replaces the shared recommendations list with freshly built recommendations; when the user is
 * logged out it returns early and the old list stays.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class RecommendationsRefresher(
    private val owner: TodayRecommendationsHelper
) {
    suspend fun refresh(scope: CoroutineScope) {
        if (!owner.application.isUserLoggedIn()) {
            return
        }

        owner.recommendationsListState.update {
            owner.buildTodayRecommendations()
        }
    }
}
