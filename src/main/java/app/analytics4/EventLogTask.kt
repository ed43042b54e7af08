/*
 * Runnable that logs one event; kind 0 marks it important, which triggers an immediate flush, and
 * any other kind does not.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.Event

class EventLogTask(
    private val analytics: AnalyticsIntegration,
    private val event: Event,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> analytics.logEvent(event, true)
            else -> analytics.logEvent(event, false)
        }
    }
}
