package search

/**
 * Search event for clearing the query shown over the results.
 */
object SearchEventsResultsDismissed : SearchEvent()
