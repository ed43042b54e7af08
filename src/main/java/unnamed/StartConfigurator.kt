package unnamed

import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session

/**
 * Picks the session of a plan that ExerciseSetupViewModel.startPlanExercise starts. source tells
 * which call asked for it (ExerciseSetupViewModel passes 24 for an auto start, 25 for the start
 * button, 9 for a tapped session).
 */
sealed class StartConfigurator(val source: Int) {
    abstract fun session(plan: Plan): Session
}

/** The plan's current session. */
class DefaultStartConfigurator(source: Int) : StartConfigurator(source) {
    override fun session(plan: Plan): Session = plan.currentSession
}

/** The plan's session with the given id. */
class SessionStartConfigurator(val sessionId: String, source: Int) : StartConfigurator(source) {
    override fun session(plan: Plan): Session = plan.sessions.first { it.sessionId == sessionId }
}
