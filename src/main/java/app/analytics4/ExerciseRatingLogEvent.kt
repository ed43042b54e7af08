/*
 * Builds the feedback-rating event when the logger runs it. It reads the logger's event manager at
 * that moment and passes it the stored ids, rating and coach.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event

/** The rating the user gave a finished exercise (the feedback screen's star tap). */
class ExerciseRatingLogEvent(
    private val rating: Int,
    private val durationInMinutes: Int,
    private val eventTracker: AnalyticsEventLogger,
    private val coachId: CoachId,
    private val exerciseId: String,
    private val planId: String?,
    private val singleId: String?,
    private val sessionId: String,
) : () -> Event {
    /**
     * The core takes the length in seconds, so 10 minutes goes in as 600.
     */
    override fun invoke(): Event = eventTracker.eventManager.zenreMexFeedbackRatingSelected(
        sessionId, planId, singleId, exerciseId, durationInMinutes * 60, rating, coachId
    )
}
