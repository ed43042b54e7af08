/*
 * Deferred builder for a level-change screen event: the stored arguments reach eventManager only
 * when invoke runs, typically as a block given to the logger's post.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event

class ExerciseLevelEvent(
    private val logger: AnalyticsEventLogger,
    private val exerciseId: String,
    private val source: String?,
    private val feedback: String?,
    private val durationMinutes: String,
    private val planId: String,
    private val level: Int,
    private val coachId: CoachId,
    private val sessionCount: Int,
    private val variant: Int,
) : () -> Event {
    // 0 posts the new skill level screen, anything else the new badge level screen
    override fun invoke(): Event = when (variant) {
        // Both branches send the same arguments in the same order; a null source or feedback is
        // sent as an empty string.
        0 -> logger.eventManager.zenreMexNewSkillLevelScreen(
            exerciseId,
            source.orEmpty(),
            feedback.orEmpty(),
            durationMinutes,
            planId,
            level,
            coachId,
            sessionCount,
        )
        else -> logger.eventManager.zenreMexNewBadgeLevelScreen(
            exerciseId,
            source.orEmpty(),
            feedback.orEmpty(),
            durationMinutes,
            planId,
            level,
            coachId,
            sessionCount,
        )
    }
}
