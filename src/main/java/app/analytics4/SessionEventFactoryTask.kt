/*
 * Deferred factory for session events: invoking it passes the same four session fields to one of
 * three eventManager methods, picked by variant.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event

/**
 * eventManager is read from factory at each invoke, not at construction.
 */
class SessionEventFactoryTask(
    val factory: AnalyticsEventLogger,
    val sessionId: String,
    val sessionName: String,
    val sessionLength: Int,
    val coachId: CoachId,
    val variant: Int,
) : () -> Event {
    override fun invoke(): Event {
        return when (variant) {
            0 -> {
                factory.eventManager.sessionVoiceDismissed(
                    sessionId,
                    sessionName,
                    sessionLength,
                    coachId
                )
            }
            1 -> {
                factory.eventManager.sessionVoiceStarted(
                    sessionId,
                    sessionName,
                    sessionLength,
                    coachId
                )
            }
            else -> {
                // Any variant other than 0 or 1, such as 5 or -1, builds the singleCompleted
                // event.
                factory.eventManager.singleCompleted(
                    sessionId,
                    sessionName,
                    sessionLength,
                    coachId
                )
            }
        }
    }
}
