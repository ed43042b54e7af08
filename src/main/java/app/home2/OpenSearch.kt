package app.home2

/**
 * Effect of the today screen that opens search.
 */
object OpenSearch : NavigationEvent()
