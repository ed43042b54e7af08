package app.exercise.setup

import R.g1

private suspend fun toggleSheet(
    state: ExerciseSetupState2,
    sheetState: g1,
) {
    // Which of the two sheet calls runs depends only on showingError.
    if (state.showingError) {
        sheetState.d()
    } else {
        sheetState.c()
    }
}
