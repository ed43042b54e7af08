package app.exercise

import app.session2.AppDependencies
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * Hands an exercise's result to the core, which records the progress: kind 17 a finished exercise,
 * any other kind a cancelled one; then runs [onHandled].
 */
class ExerciseResultTask(
    private val helper: AppDependencies,
    private val result: ExerciseResult,
    @Suppress("unused") private val model: ExerciseStartModel,
    private val onHandled: () -> Any?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 17) {
            helper.application.handleExerciseResult(result)
        } else {
            helper.application.handleCancelledExerciseResult(result)
        }
        onHandled()
    }
}
