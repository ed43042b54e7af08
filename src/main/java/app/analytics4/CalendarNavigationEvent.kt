/*
 * Deferred builder for a calendar navigation event: variant 0 reports forward, any other value
 * back, both with the stored year and month.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.Event

class CalendarNavigationEvent(
    private val logger: AnalyticsEventLogger,
    private val year: Int,
    private val month: Int,
    private val variant: Int,
) : () -> Event {
    override fun invoke(): Event = when (variant) {
        0 -> logger.eventManager.profileCalendarNavigateForward(year, month)
        else -> logger.eventManager.profileCalendarNavigateBack(year, month)
    }
}
