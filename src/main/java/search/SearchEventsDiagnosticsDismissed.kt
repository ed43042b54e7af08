package search

/**
 * Search event for closing a result's diagnostics.
 */
object SearchEventsDiagnosticsDismissed : SearchEvent()
