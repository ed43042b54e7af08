package search

import kotlinx.coroutines.flow.update
import searchResultsFlow

/**
 * Runs for the view model's lifetime. Each emission replaces only searchContent, leaving
 * currentSearch and showStatsButton as they are.
 */
internal suspend fun collectSearchResults(viewModel: SearchViewModel) {
    val stateHolder = viewModel.stateHolder
    searchResultsFlow(
        plansManagerWrapper = stateHolder.plansManagerWrapper,
        exerciseOrPlans = stateHolder.exerciseOrPlans,
        planAutoActivationStatus = stateHolder.planAutoActivationStatus,
        plans = stateHolder.plans
    ).collect { searchContent ->
        viewModel.searchState.update { current ->
            current.copy(searchContent = searchContent)
        }
    }
}
