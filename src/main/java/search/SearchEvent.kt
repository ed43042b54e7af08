package search

/**
 * An input from the search screen, handled by SearchViewModel.onUiEvent.
 */
abstract class SearchEvent
