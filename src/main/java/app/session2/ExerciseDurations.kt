package app.session2

import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single

/** Minutes of the duration picked for [single]: its stored index into the durations it supports. */
fun IExerciseDurationsManager.durationMinutes(single: Single): Int =
    single.supportedDurationsInMinutes[getExerciseDurationIndex(single.singleId)]

/**
 * Minutes of the duration picked for the session of [plan] that comes next: its first session not
 * yet completed, or its current session when all are done.
 */
fun IExerciseDurationsManager.durationMinutes(plan: Plan): Int {
    val session = plan.sessions.firstOrNull { !it.hasBeenCompleted } ?: plan.currentSession
    return session.supportedDurationsInMinutes[getExerciseDurationIndex(session.sessionId)]
}
