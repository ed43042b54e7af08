package app.exercise.setup

import androidx.compose.material.ModalBottomSheetState as g1

/**
 * Suspends until state.hide() returns. If that call throws, the step is never reported.
 */
suspend fun RefreshContinuation(
    state: g1,
    onSetupStepChanged: (SetupStep) -> Unit
) {
    // The step is only reported once the suspending call on the state has completed
    state.hide()

    onSetupStepChanged(SetupStep)
}
