/*
 * Suspends while viewModel.eventBus is collected into a SinglesTabEventCollector built from
 * mainScreenViewModel and both NavControllers, which receives every event that bus emits.
 */
package app.navigation

import androidx.navigation.NavController
import singles.SinglesViewModel

suspend fun runNavigationEventCoroutine(
    viewModel: SinglesViewModel,
    navigationController: NavController,
    navigationVM: NavController,
    mainScreenViewModel: MainScreenViewModel
) {
    val bus = viewModel.eventBus
    val collector = SinglesTabEventCollector(
        mainScreenViewModel,
        navigationController,
        navigationVM
    )
    bus.collect(collector)
}
