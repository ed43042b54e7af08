package app.paywall.ui

/**
 * The session history list as ProgressViewModel loaded it: year headers, sessions and, when more
 * entries exist than were loaded, a trailing NoYearHeader.
 */
data class DispatchRunnableM(val items: List<Any?>)
