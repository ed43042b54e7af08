package search

// MARK: - UI Events
data class SearchResultTapped(
    val searchResult: SearchResult,
    val index: Int
) : SearchEvent()
