package search

/**
 * Where the search screen asks to go, emitted on SearchViewModel.navigationEvents.
 */
abstract class SearchNavigationEvent
