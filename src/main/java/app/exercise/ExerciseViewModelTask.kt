package app.exercise

/**
 * Kind 1 runs on the main handler once an exercise has ended or been cancelled: the engine is
 * done, so the view model stops handing it frame-rate changes and the screen saves no result.
 */
class ExerciseViewModelTask(private val viewModel: ExerciseViewModel, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) viewModel.paused = true
    }
}
