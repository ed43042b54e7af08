/*
 * Passes each paywall event from the main screen view model to the setup view model's
 * onPaywallEvent; collectLatest cancels an unfinished handler when a newer event arrives.
 */
package app.exercise.setup

import app.navigation.MainScreenViewModel
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ExerciseSetupViewModel.collectSessionStatus(eventHandler: MainScreenViewModel) {
    eventHandler.paywallEventsFlow.collectLatest { event ->
        onPaywallEvent(event)
    }
}
