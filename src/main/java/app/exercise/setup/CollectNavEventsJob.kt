/*
 * Collects the setup view model's events flow into a new NavEventCollector built from the given
 * controllers and lock state, suspending until that collection ends or is cancelled.
 */
package app.exercise.setup

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.navigation.MainScreenViewModel
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel

suspend fun ExerciseSetupViewModel.collectNavEvents(
    eventHandler: MainScreenViewModel,
    nav: NavController,
    backNavigator: NavController,
    isLocked: State<Boolean>,
) {
    events.collect(
        NavEventCollector(
            eventHandler,
            nav,
            backNavigator,
            isLocked,
        )
    )
}
