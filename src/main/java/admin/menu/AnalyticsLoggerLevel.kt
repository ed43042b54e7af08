package admin.menu

/**
 * How much the debug analytics logger lists; stored by ordinal under "analytics_logger_level".
 */
enum class AnalyticsLoggerLevel {
    DISABLED,
    ONLY_EVENTS,
    ONLY_EVENTS_AND_PROPERTIES,
    EVENTS_PROPERTIES_AND_EE,
}
