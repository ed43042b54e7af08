package search

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Shows loading at once, records the query, then re-requests after 800 ms. If cancelled during the
 * delay, loading stays shown.
 */
internal suspend fun debounceSuggestionSearch(viewModel: SearchViewModel) {
    viewModel.searchState.update { it.copy(searchContent = SearchContentLoading) }
    viewModel.lastSearchQuery = viewModel.searchState.value.currentSearch
    delay(800L)
    val stateHolder = viewModel.stateHolder
    // Re-trigger the search with the current query, stamped so an identical query still emits
    stateHolder.searchRequest.update {
        Pair(stateHolder.searchQuery.value, System.currentTimeMillis())
    }
}
