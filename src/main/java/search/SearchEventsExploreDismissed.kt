package search

/**
 * Search event for closing the search screen from its explore state.
 */
object SearchEventsExploreDismissed : SearchEvent()
