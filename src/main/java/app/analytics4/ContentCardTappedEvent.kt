package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.ContentCardTypes
import com.dalnolix.geonosis.djinni_interfaces.Event
import unnamed.HomeSection

class ContentCardTappedEvent(
    private val logger: AnalyticsEventLogger,
    private val card: HomeSection,
    private val row: Int,
    private val column: Int,
    private val position: Int,
    private val cardType: ContentCardTypes,
    private val cardId: String,
) : () -> Event {
    /**
     * The section is sent by its label. Row, column and position pass through unchanged.
     */
    override fun invoke(): Event = logger.eventManager.contentCardTapped(
        card.label,
        row,
        column,
        position,
        cardType,
        cardId,
    )
}
