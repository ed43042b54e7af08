package search

// Search State
data class SearchState(
    val currentSearch: String,
    val searchContent: SearchContent,
    val showStatsButton: Boolean
)
