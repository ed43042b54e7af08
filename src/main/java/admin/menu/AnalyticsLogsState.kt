/*
 * A plan-state variant that wraps a list of recorded analytics events.
 */
package admin.menu

data class AnalyticsLogs(val logs: List<AnalyticsEvent>) : AnalyticsState()
