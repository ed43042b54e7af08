/*
 * Shows a short snackbar confirming a favorite toggle. invoke first dismisses any visible
 * snackbar, then picks its message from the status it was built with.
 */
package app.exercise.setup

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState

internal class ToggleFavoriteSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val favoriteStatus: ExerciseSetupState.Loaded,
) {
    suspend operator fun invoke() {
        snackbarHostState.currentSnackbarData?.dismiss()
        // A true isFavorited gives the removal message.
        val msg = if (favoriteStatus.isFavorited) "Removed from favorites" else "Added to favorites"
        // showSnackbar suspends until the snackbar is dismissed or times out.
        snackbarHostState.showSnackbar(msg, duration = SnackbarDuration.Short)
    }
}
