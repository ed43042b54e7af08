package app.exercise

import admin.menu.ToggleState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The view model's own job (viewModelScope): the play-button toggles that the debug menu sends on
 * the Moai events helper (ToggleState.enabled / disabled) go to the engine while a launcher is
 * attached; toggles sent before that are dropped.
 */
class ExerciseViewModelCoroutine(
    private val viewModel: ExerciseViewModel,
    @Suppress("unused") private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.exerciseEvents as Flow<Any?>).collect { state ->
            if (viewModel.isAttached()) {
                viewModel.getMoaiLauncher().receiveTogglePlayButtonActive(state === ToggleState.enabled)
            }
        }
    }
}
