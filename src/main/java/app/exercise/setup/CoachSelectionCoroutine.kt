/*
 * Decides, for one single, whether to open it or refuse it. The access check is run against the
 * current subscription state and passed through B_2.x; if that gives false, the refusal is counted
 * and the coroutine stops. Otherwise the session number and then the coach id are loaded on the
 * view model's IO dispatcher, and the exercise built from them is opened.
 */
package app.exercise.setup

import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class CoachSelectionCoroutine(
    val viewModel: ExerciseSetupViewModel,
    val single: Single
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dispatcher = viewModel.ioDispatcher
        val accessPolicy = viewModel.accessPolicy
        val isSubscribed: Boolean = viewModel.subscriptionRepository.isSubscribed()

        if (!com.google.android.gms.internal.play_billing.B_2.x(accessPolicy.check(single, isSubscribed))) {
            // The counter lives on the view model, so it grows across calls: a first refusal sets
            // it to 1 and a second to 2.
            viewModel.lockedAttempts++
            // After the second locked attempt the upsell is shown, unless locked content is already displayed.
            viewModel.loadingState.update { state ->
                state?.copy(
                    showUpsell = state.showUpsell || viewModel.lockedAttempts >= 2 && state.content !is LockedContent
                )
            }
            viewModel.sendAction(ExerciseSetupAction.NONE)
            return
        }

        val sessionNumber: Int = withContext(dispatcher, SessionNumberLoader(viewModel, single))
        // The !! throws NullPointerException when no coach id is loaded, so the exercise is never
        // opened in that case.
        val coachId: CoachId = withContext(dispatcher, CoachIdLoader(viewModel, single))!!

        viewModel.openExercise(viewModel.exerciseFactory.createForSingle(single, sessionNumber, coachId))
    }
}
