/*
 * Shows a duration picker for each duration-flow event; collectLatest cancels an unfinished pick
 * once a newer event arrives.
 */
package app.navigation

import com.dalnolix.geonosis.features.home.MainScreenFragment
import kotlinx.coroutines.flow.collectLatest

class DurationCollector(private val fragment: MainScreenFragment) {
    suspend fun collect() {
        fragment.mainScreenViewModel.durationFlow.collectLatest(ExerciseDurationPicker(fragment)::pick)
    }
}
