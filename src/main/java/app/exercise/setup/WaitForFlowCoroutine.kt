/*
 * Passes the given setup event to the view model's events.send and suspends until that call
 * returns; the scope argument is not used.
 */
package app.exercise.setup

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.CoroutineScope

class WaitForFlowCoroutine(
    val viewModel: ExerciseSetupViewModel,
    val flow: ExerciseSetupEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.send(flow)
    }
}
