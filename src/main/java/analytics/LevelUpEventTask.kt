package analytics

import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event

/**
 * The level-up screen's view event, built on the tracker's event manager when the tracker runs it:
 * kind 1 the new-badge screen of an achievement, any other kind the new-skill-level screen. [id] is
 * the achievement or skill id, [sessionId] the exercise result's uuid.
 */
class LevelUpEventTask(
    private val eventTracker: AnalyticsEventLogger,
    private val exerciseId: String,
    private val planId: String?,
    private val singleId: String?,
    private val id: String,
    private val sessionId: String,
    private val durationInMinutes: Int,
    private val coachId: CoachId,
    private val level: Int,
    private val kind: Int,
) : () -> Event {
    override fun invoke(): Event = if (kind == 1) {
        eventTracker.eventManager.zenreMexNewBadgeLevelScreen(
            sessionId, planId, singleId, exerciseId, id, level, coachId, durationInMinutes
        )
    } else {
        eventTracker.eventManager.zenreMexNewSkillLevelScreen(
            sessionId, planId, id, exerciseId, singleId, level, coachId, durationInMinutes
        )
    }
}
