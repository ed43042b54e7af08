/*
 * Routes every session event to one ScopedCollector holding both nav controllers; launch returns
 * when the flow completes.
 */
package app.navigation

import androidx.navigation.NavController

class NavigationLauncher(
    private val viewModel: MainScreenViewModel,
    private val navController: NavController,
    private val otherNavController: NavController,
) {
    suspend fun launch() {
        viewModel.sessionEventsFlow.collect(ScopedCollector(viewModel, navController, otherNavController, 0))
    }
}
