/*
 * UI event whose result SearchViewModel stores in searchResults to open diagnostics.
 */
package search

data class SearchResultDiagnosticsTapped(
    val searchResult: SearchResult
) : SearchEvent()
