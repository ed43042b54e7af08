/*
 * Defers one skill-info analytics call. invoke() logs the dismissal for kind 0 and the feedback
 * rating screen for kind 1. Any other kind logs the skill info screen. A null planId or singleId
 * becomes an empty string.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId

internal class ExerciseSkillInfoEventProvider constructor(
    private val durationMinutes: Int,
    private val kind: Int,
    private val context: AnalyticsEventLogger,
    private val coachId: CoachId,
    private val exerciseId: String,
    private val planId: String?,
    private val singleId: String?,
    private val sourceId: String,
) : () -> Any {
    /**
     * The argument order differs from the constructor order: sourceId goes fourth, durationMinutes
     * fifth and coachId sixth.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            context.eventManager.zenreMexSkillInfoDismissed(
                exerciseId,
                planId ?: "",
                singleId ?: "",
                sourceId,
                durationMinutes,
                coachId,
            )
        }
        1 -> {
            context.eventManager.zenreMexFeedbackRatingScreen(
                exerciseId,
                planId ?: "",
                singleId ?: "",
                sourceId,
                durationMinutes,
                coachId,
            )
        }
        else -> {
            context.eventManager.zenreMexSkillInfoScreen(
                exerciseId,
                planId ?: "",
                singleId ?: "",
                sourceId,
                durationMinutes,
                coachId,
            )
        }
    }
}
