package app.exercise

import com.dalnolix.geonosis.djinni_interfaces.ReminderResult

/** Hands the reminder the user set during the exercise to the core (on the tatooine handler). */
class ReminderResultTask(
    private val viewModel: ExerciseViewModel,
    @Suppress("unused") private val kind: Int,
    private val result: ReminderResult,
) : Runnable {
    override fun run() {
        viewModel.tatooineApplication.setReminder(result)
    }
}
