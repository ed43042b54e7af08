/*
 * An analytics event holding a name and optional pre-formatted properties text.
 */
package admin.menu

data class EventAndProperties(
        val eventName: String,
        val properties: String?,
) : AnalyticsEvent()
