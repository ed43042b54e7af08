/*
 * Loads the recently played set into the repository's flow, but returns at once if the given state
 * already holds a value.
 */
package app.home2

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class RecentlyPlayedSetUpdater(
    private val repository: RecentlyPlayedRepository
) {
    suspend operator fun invoke(state: StateFlow<Set<LastStartTarget>?>) {
        if (state.value != null) {
            return
        }
        repository.recentlyPlayed.update {
            repository.loadRecentlyPlayed()
        }
    }
}
