/*
 * Defers one single-voice analytics call. Kind 0 logs singleVoiceStarted, and any other kind logs
 * singleVoiceDismissed. Both pass the stored session id, position and coach id.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.CoachId

internal class SingleVoiceEventProvider constructor(
    private val context: AnalyticsEventLogger,
    private val sessionId: String,
    private val position: Int,
    private val coachId: CoachId,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            context.eventManager.singleVoiceStarted(
                sessionId,
                position,
                coachId,
            )
        }
        else -> {
            context.eventManager.singleVoiceDismissed(
                sessionId,
                position,
                coachId,
            )
        }
    }
}
