/*
 * Reloads recently played entries from the repository and publishes the loaded set into the
 * repository's recentlyPlayed state flow.
 */
package app.home2

import kotlinx.coroutines.flow.update

class DailyMeditationUpdater(
    private val repository: RecentlyPlayedRepository
) {

    suspend fun update() {
        repository.loadRecentlyPlayed().let { newSet ->
            repository.recentlyPlayed.update { newSet }
        }
    }
}
