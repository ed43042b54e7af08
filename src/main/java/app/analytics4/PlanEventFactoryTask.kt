/*
 * Deferred builder that, when invoked, maps variant to one of six eventManager events (plan, badge
 * or campaign), each built from eventId alone.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.Event

class PlanEventFactoryTask(
    val factory: AnalyticsEventLogger,
    val eventId: String,
    val variant: Int,
) : () -> Event {
    override fun invoke(): Event {
        // Variants 0 to 4 pick fixed events; any other value, such as 9 or -1, gives
        // marketingCampaignOptedIn.
        return when (variant) {
            0 -> factory.eventManager.planStarted(eventId)
            1 -> factory.eventManager.profileBadgeDismissed(eventId)
            2 -> factory.eventManager.profileBadgeScreen(eventId)
            3 -> factory.eventManager.planCompleted(eventId)
            4 -> factory.eventManager.marketingCampaignOptedOut(eventId)
            else -> factory.eventManager.marketingCampaignOptedIn(eventId)
        }
    }
}
