package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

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

/**
 * The survey screen after a low rating (the feedback suggestions, none selected yet). [rating] is
 * the stars given on the screen before; the event carries no field for it.
 */
fun AnalyticsEventLogger.trackFenviVoScreen(
    model: ExerciseStartModel,
    result: ExerciseResult?,
    @Suppress("UNUSED_PARAMETER") rating: Int,
) = post {
    eventManager.zenreMexFeedbackSuggestionsScreen(
        result?.uuid, model.planId, model.singleId, model.exerciseModel.exerciseId,
        model.selectedDurationInMinutes, model.selectedCoachId, 0
    )
}
