package app.exercise

/**
 * Runs on the main handler when the engine turns the screen's auto-lock on (kind 1) or off
 * (kind 2): the view model's eventChannel keeps whether the screen is to stay on (true while
 * auto-lock is off).
 */
class AutoLockRunnable(private val viewModel: ExerciseViewModel, private val kind: Int) : Runnable {
    override fun run() {
        viewModel._eventChannel.onNext(kind == 2)
    }
}
