package app.navigation.actionplan

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Session
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Posted on the tatooine handler by [TutorialTimeout]. Kind 1 reads each session's saved duration
 * index and preferred coach from the core and hands the emitter both maps, keyed by session id in
 * the plan's order, as a Pair (durations first); SessionModelsZipper reads them.
 */
class SessionListTask(
    private val sessions: List<Session>,
    private val viewModel: SessionSetupViewModel,
    private val emitter: SingleEmitter<Any>,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                // A repeated session id keeps its first position and takes the later value.
                val durations = LinkedHashMap<String, Int>()
                for (session in sessions) {
                    durations[session.sessionId] =
                        viewModel.exerciseDurationsManager.getExerciseDurationIndex(session.sessionId)
                }
                val coaches = LinkedHashMap<String, CoachId>()
                for (session in sessions) {
                    coaches[session.sessionId] =
                        viewModel.userPreferencesManager.getPreferredCoachId(session.sessionId)
                }
                emitter.onSuccess(Pair(durations, coaches))
            }
            else -> throw IllegalStateException("SessionListTask kind $kind")
        }
    }
}
