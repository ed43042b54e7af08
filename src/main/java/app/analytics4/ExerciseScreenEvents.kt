package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId

/**
 * Screen views of the post-exercise screens. Each is posted like the logger's own track calls: the
 * event is built on the tatooine handler and logged after. [sessionId] is the exercise result's uuid.
 */
fun AnalyticsEventLogger.trackRatingScreen(
    exerciseId: String,
    planId: String?,
    singleId: String?,
    sessionId: String,
    durationInMinutes: Int,
    coachId: CoachId,
) = post {
    eventManager.zenreMexFeedbackRatingScreen(sessionId, planId, singleId, exerciseId, durationInMinutes * 60, coachId)
}

