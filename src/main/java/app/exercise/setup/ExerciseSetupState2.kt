package app.exercise.setup

import app.mivovia.subtitle.UIText

/**
 * The exercise setup screen's state (ExerciseSetupViewModel's uiState): the plan or single set up
 * with its duration and coach (null until loaded), whether the loading overlay shows, and the
 * picker dialog shown, if any.
 */
data class ExerciseSetupState2(
    val exercise: ExerciseSetupState? = null,
    val isLoading: Boolean = true,
    val dialog: ExerciseSetupAction2? = null,
) {
    /** The long description of the plan or single, which the screen shows; null until loaded. */
    val description: UIText?
        get() = when (exercise) {
            is PlanViewState -> exercise.longDescription
            is OfSingle -> exercise.longDescription
            else -> null
        }
}
