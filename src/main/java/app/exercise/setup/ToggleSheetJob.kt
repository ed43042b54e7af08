/*
 * Shows the modal bottom sheet while the state has showingError set and hides it otherwise.
 */
package app.exercise.setup

import androidx.compose.material.ModalBottomSheetState as g1

private suspend fun toggleSheet(
    state: ExerciseSetupState2,
    sheetState: g1,
) {
    if (state.showingError) {
        sheetState.show()
    } else {
        sheetState.hide()
    }
}
