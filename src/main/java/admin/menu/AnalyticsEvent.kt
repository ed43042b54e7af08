package admin.menu

/**
 * An analytics event as the debug logger keeps it: [EventAndProperties] or [ExperimentExposed].
 */
sealed class AnalyticsEvent
