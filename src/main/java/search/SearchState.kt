package search

// Search State
data class SearchState(
    val currentSearch: String,
    val searchContent: CloseableRegistry,
    val showStatsButton: Boolean
)
