/*
 * Passes each unseen-exercises state to HomeFlowHelper; typed Nothing, it ends only by
 * cancellation or exception.
 */
package app.navigation

import com.dalnolix.geonosis.features.home.BottomNavItemsUpdater as HomeFlowHelper

class HomeFlowCollector(private val viewModel: MainScreenViewModel) {
    suspend fun collect(): Nothing {
        viewModel.unseenExercisesHelper.stateFlowReader.collect(
            HomeFlowHelper(viewModel),
        )
    }
}
