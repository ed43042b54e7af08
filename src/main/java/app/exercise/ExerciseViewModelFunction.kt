package app.exercise

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

/**
 * The exercise view model's lazies and callbacks, by kind: 0 the exercise id, 2 the plan id, 3 the
 * session id (a plan session's exercise id), 4 the selected duration in minutes, 5 the coach's name;
 * 1 and 6 run once the core has taken a cancelled (1) or finished (6, with [result]) exercise, and
 * tell the screen through the completion subject.
 */
class ExerciseViewModelFunction(
    private val viewModel: ExerciseViewModel,
    private val kind: Int,
    private val result: ExerciseResult? = null,
) : () -> Any? {
    override fun invoke(): Any? {
        val model = viewModel.exerciseStartModel.requireModel()
        return when (kind) {
            0 -> model.exerciseModel.exerciseId
            2 -> model.planId
            3 -> model.exerciseModel.exerciseId
            4 -> model.selectedDurationInMinutes
            5 -> model.selectedCoachId.name
            1 -> viewModel._completionFlow.onNext(Unit)
            else -> viewModel._completionFlow.onNext(result!!)
        }
    }
}
