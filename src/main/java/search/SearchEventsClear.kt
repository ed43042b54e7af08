package search

/**
 * Search event for clearing the recent searches.
 */
object SearchEventsClear : SearchEvent()
