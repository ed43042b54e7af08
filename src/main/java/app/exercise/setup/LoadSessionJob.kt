package app.exercise.setup

import app.util2.getNextSession
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Stores the chosen index for the current session and reloads the setup data; the state becomes null when nothing is loaded.
suspend fun ExerciseSetupViewModel.loadSession(startingSessionIndex: Int) {
    // update retries the lambda when another writer changed the state meanwhile, so the save and
    // reload can run more than once.
    uiStateFlow.update { state ->
        val data = state?.exerciseSetupData
        if (state != null && data != null) {
            // A plan stores the index under its next session's id; a single under its own session
            // id.
            val sessionId = when (data) {
                is PlanViewState -> data.plan.plan.getNextSession().sessionId
                is SingleViewState -> data.single.sessionId
            }
            withContext(tatooineDispatcher) {
                saveExerciseDurationIndex(sessionId, startingSessionIndex)
            }
            // The save finishes before this reload starts.
            val setupData = withContext(tatooineDispatcher) {
                loadExerciseSetupData(state)
            }
            state.copy(exerciseSetupData = setupData)
        } else {
            null
        }
    }
}
