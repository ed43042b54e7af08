/*
 * UI event for a tapped suggestion, which becomes the current search and re-triggers it.
 */
package search

data class SearchSuggestionTapped(val suggestion: String) : SearchEvent()
