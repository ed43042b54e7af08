package search

import kotlinx.coroutines.flow.update

/** Opens the debug stats of the best match, when results are shown. */
internal suspend fun handleDebugOpen(viewModel: SearchViewModel) {
    val content = viewModel.searchState.value.searchContent as? SearchContentResults ?: return
    viewModel.searchResults.update { content.results.firstOrNull() }
}
