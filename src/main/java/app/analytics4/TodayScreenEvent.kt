/*
 * Deferred builder for the today-screen event, passing five carousel id lists, source and title to
 * eventManager.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.Event

class TodayScreenEvent(
    private val logger: AnalyticsEventLogger,
    private val carousel1: ArrayList<String>,
    private val carousel2: ArrayList<String>,
    private val carousel3: ArrayList<String>,
    private val source: String,
    private val title: String,
    private val carousel4: ArrayList<String>,
    private val carousel5: ArrayList<String>,
) : () -> Event {
    /**
     * The lists are copied only when invoke runs, so changes the caller makes to them before then
     * show up in the event.
     */
    override fun invoke(): Event = logger.eventManager.todayScreenWithCarousels(
        ArrayList(carousel1),
        ArrayList(carousel2),
        ArrayList(carousel3),
        source,
        title,
        ArrayList(carousel4),
        ArrayList(carousel5),
    )
}
