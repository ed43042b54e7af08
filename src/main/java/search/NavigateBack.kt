package search

/**
 * Asks the search screen to go back.
 */
object NavigateBack : SearchNavigationEvent()
