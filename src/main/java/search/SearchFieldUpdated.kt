/*
 * Carries the search field's new text, which SearchViewModel writes into state and stateHolder.
 */
package search

data class SearchFieldUpdated(val newSearchContent: String) : SearchEvent()
