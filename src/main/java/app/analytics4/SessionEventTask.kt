/*
 * Defers building one of three session-related core events until invoke runs, for use as a block
 * given to the logger's post. The three public constructors pack their differing arguments into
 * one set of generic private fields and record a variant; invoke switches on it, casts the fields
 * back and calls the matching eventManager method.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

/**
 * Field names fit only part of the data: in variant 2 durationMinutes holds the feedback amount
 * id, coachId the ExerciseResult and sessionId the exercise id, while feedbackSuggestions carries
 * the voice service name in variant 0 and the exercise id in variant 1. Because this constructor
 * is private, each variant is only built with its matching field types, which the casts in invoke
 * rely on.
 */
class SessionEventTask private constructor(
    private val logger: AnalyticsEventLogger,
    private val source: Any,
    private val durationMinutes: Int,
    private val coachId: Any,
    private val feedbackSuggestions: Any,
    private val sessionId: String,
    private val variant: Int,
) : () -> Event {

    // 0
    constructor(
        logger: AnalyticsEventLogger,
        sessionId: String,
        sessionType: String,
        sessionDurationMinutes: Int,
        voiceId: CoachId,
        voiceServiceName: CoachId,
    ) : this(
        logger = logger,
        source = sessionType,
        durationMinutes = sessionDurationMinutes,
        coachId = voiceId,
        feedbackSuggestions = voiceServiceName,
        sessionId = sessionId,
        variant = 0,
    )

    // 1
    constructor(
        logger: AnalyticsEventLogger,
        sessionId: String,
        sessionType: String,
        exerciseId: String,
        sessionDurationMinutes: Int,
        voiceId: CoachId,
    ) : this(
        logger = logger,
        source = sessionType,
        durationMinutes = sessionDurationMinutes,
        coachId = voiceId,
        feedbackSuggestions = exerciseId,
        sessionId = sessionId,
        variant = 1,
    )

    // 2
    constructor(
        logger: AnalyticsEventLogger,
        exerciseStartModel: ExerciseStartModel,
        exerciseResult: ExerciseResult,
        feedbackAmountId: Int,
        exerciseId: String,
        feedbackSuggestions: Map<String, Boolean>,
    ) : this(
        logger = logger,
        source = exerciseStartModel,
        durationMinutes = feedbackAmountId,
        coachId = exerciseResult,
        feedbackSuggestions = feedbackSuggestions,
        sessionId = exerciseId,
        variant = 2,
    )

    /**
     * Variant 2 takes its first exercise id from the start model and passes the constructor's
     * exerciseId last; the suggestions map is copied into a new HashMap, and null plan or single
     * ids become empty strings.
     */
    override fun invoke(): Event = when (variant) {
        // 0
        0 -> logger.eventManager.sessionVoiceCompleted(
            sessionId, source as String, durationMinutes, coachId as CoachId, feedbackSuggestions as CoachId
        )
        // 1
        1 -> logger.eventManager.sessionCompleted(
            sessionId, source as String, feedbackSuggestions as String, durationMinutes, coachId as CoachId
        )
        // else / 2
        else -> logger.eventManager.zenreMexFeedbackSuggestionsSelected(
            (source as ExerciseStartModel).exerciseModel.exerciseId,
            source.planId.orEmpty(),
            source.singleId.orEmpty(),
            (coachId as ExerciseResult).uuid,
            source.selectedDurationInMinutes,
            source.selectedCoachId,
            durationMinutes,
            HashMap(feedbackSuggestions as Map<String, Boolean>),
            sessionId
        )
    }
}
