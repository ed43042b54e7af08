package search

/**
 * Search event for opening the debug search stats.
 */
object SearchEventsDebugOpen : SearchEvent()
