package app.exercise

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

/**
 * Runs once the core has taken a finished exercise (app.events.store.DispatchTask kind 17, then
 * ActionRunnable's exercise-end case): the result goes to the exercise screen through the view
 * model's completion stream.
 */
class ExerciseEndedCallback(
    private val viewModel: ExerciseViewModel,
    @Suppress("unused") private val kind: Int,
    private val result: ExerciseResult,
) : () -> Unit {
    override fun invoke() {
        viewModel._completionFlow.onNext(result)
    }
}
