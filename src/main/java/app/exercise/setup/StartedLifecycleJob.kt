/*
 * Ties nav event collection for the setup screen to the owner's lifecycle.
 */
package app.exercise.setup

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import app.navigation.MainScreenViewModel
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel

internal suspend fun LifecycleOwner.startedLifecycleJob(
    viewModel: ExerciseSetupViewModel,
    eventHandler: MainScreenViewModel,
    nav: NavController,
    backNavigator: NavController,
    isLocked: State<Boolean>,
) {
    // repeatOnLifecycle starts the block each time the owner reaches STARTED and cancels it when
    // the owner drops below that state. Events are therefore not handled while stopped, and each
    // restart builds a fresh collector.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.collectNavEvents(eventHandler, nav, backNavigator, isLocked)
    }
}
