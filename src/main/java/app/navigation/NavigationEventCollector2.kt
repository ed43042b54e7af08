/*
 * Suspends while viewModel.monthlyData is collected into a NavigationEventHandler bound to
 * navController, so every emitted ProfileNavigation becomes one navigation call.
 */
package app.navigation

import androidx.navigation.NavController
import app.paywall.ui.SessionHistoryViewModel

suspend fun collectNavigationEvents(
    viewModel: SessionHistoryViewModel,
    navController: NavController
) {
    val creator = NavigationEventHandler(navController)
    val bucket_profileNavigation = viewModel.monthlyData
    bucket_profileNavigation.collect(creator)
}
