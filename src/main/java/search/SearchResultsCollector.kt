/*
 * Collects searchResultsFlow, built from stateHolder's query, results and explore flows, and
 * copies each emitted content into the view model's searchState.
 */
package search

import kotlinx.coroutines.flow.update
import searchResultsFlow

internal suspend fun collectSearchResults(viewModel: SearchViewModel) {
    val stateHolder = viewModel.stateHolder
    searchResultsFlow(
        query = stateHolder.searchQuery,
        results = stateHolder.results,
        explore = stateHolder.explore
    ).collect { searchContent ->
        viewModel.searchState.update { current ->
            current.copy(searchContent = searchContent)
        }
    }
}
