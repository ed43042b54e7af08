/*
 * Returns the signed-in user's recent entries, keeping only those whose plan or single the
 * repository's managers still know. Signed-out users get null rather than an empty list.
 */
package app.home2

import com.dalnolix.geonosis.djinni_interfaces.RecentlyPlayed
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class RecentlyPlayedFilter(
    private val repository: RecentlyPlayedRepository,
) {

    suspend fun filter(): List<RecentlyPlayed>? {
        if (repository.application.isUserLoggedIn().not()) {
            return null
        }

        val recentlyPlayedManager = repository.application.getRecentlyPlayedManager()
        // Suspends until each manager has published a non-null map, then uses only its keys.
        val singles = repository.singlesManagerWrapper.singleMapFlow.filterNotNull().first().keys
        // Adds the daily meditation id so that entries for it pass the single check.
        val allSingles = singles + "daily-meditation"
        val allPlans = repository.planManagerWrapper.planStateFlow.filterNotNull().first().keys
        // Fetches at most 10 entries. A non-empty planId marks a plan entry; otherwise the entry
        // is matched by singleId.
        return recentlyPlayedManager.getRecentlyPlayed(10).filter { recents ->
            if (recents.planId.isNotEmpty()) {
                allPlans.contains(recents.planId)
            } else {
                allSingles.contains(recents.singleId)
            }
        }
    }
}
