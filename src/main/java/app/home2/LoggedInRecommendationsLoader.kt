/*
 * Returns today's recommendations built by the owning helper when the user is logged in, and an
 * empty list otherwise.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope

internal class LoggedInRecommendationsLoader(
    private val owner: TodayRecommendationsHelper
) {
    suspend fun load(scope: CoroutineScope): List<Any?> {
        return if (owner.application.isUserLoggedIn()) {
            owner.buildTodayRecommendations()
        } else {
            emptyList()
        }
    }
}
