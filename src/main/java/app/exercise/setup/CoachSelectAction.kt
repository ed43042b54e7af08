/*
 * Records a coach choice by first saving the coach id on the view model's tatooineDispatcher and
 * then rewriting the current UI state. The suspend call waits for the save to return before the
 * state changes.
 */
package app.exercise.setup

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class CoachSelectAction(
    private val viewModel: ExerciseSetupViewModel,
    private val coachId: CoachId,
    private val selectedCoach: CoachSelection,
) {
    suspend fun run() {
        withContext(viewModel.tatooineDispatcher) { SavePreferredCoachId(viewModel, coachId).invoke() }
        viewModel.uiStateFlow.update {
            val data = it?.exerciseSetupData
            // A state without setup data is replaced by null.
            if (it != null && data != null) {
                // Both variants keep every other field and swap only coach, so the shown plan or
                // single keeps its status.
                val exerciseSetupData =
                    when (data) {
                        is PlanViewState -> data.copy(coach = Coach(coachId))
                        is OfSingle -> data.copy(coach = Coach(coachId))
                    }
                it.copy(exerciseSetupData = exerciseSetupData)
            } else {
                null
            }
        }
    }
}
