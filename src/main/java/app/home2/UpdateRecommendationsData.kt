/*
 * Refreshes the helper's recommendation state flows and retries when a NullPointerException is
 * thrown. While the user is logged in, it copies two values from the daily recommendation manager
 * and then rebuilds the today list. That change drives the widget update. When the user is logged
 * out, it changes nothing and stops.
 */
package app.home2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

class UpdateRecommendationsData(private val owner: TodayRecommendationsHelper) {

    suspend fun run() {
        var attempts = 0
        // Allows at most three attempts. Attempts 0 and 1 wait two seconds and retry. Attempt 2
        // logs and gives up.
        while (attempts < 3) {
            try {
                if (owner.application.isUserLoggedIn()) {
                    // If a later step throws, the states already updated in this attempt keep
                    // their new values.
                    owner.recommendationState.update { owner.application.dailyRecommendationManager.timeBasedRecommendations }
                    owner.dailySinglesState.update { owner.application.dailyRecommendationManager.dailySinglesRecommendations }
                    owner.recommendationsListState.update {
                        owner.buildTodayRecommendations()
                    }
                }
                Timber.d("[TodayRecommendationsHelper] finished updating data on attempt $attempts")
                break
            } catch (e: NullPointerException) {
                if (attempts < 2) {
                    Timber.e(e, "NullPointerException while initializing updateRecommendationsData. Attempt $attempts. Will retry")
                    // Waits before the next attempt
                    withContext(Dispatchers.IO) {
                        delay(2.seconds)
                    }
                    attempts++
                } else {
                    Timber.e(e, "NullPointerException while initializing updateRecommendationsData. OUT OF LUCK. Will continue without updating")
                    break
                }
            }
        }
    }
}
