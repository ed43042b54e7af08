/*
 * An analytics event carrying only a name, shown at the fullest logger level.
 */
package admin.menu

data class ExperimentExposed(
        val eventName: String,
) : AnalyticsEvent()
