/*
 * Setup action that carries the current ExerciseSetupState for the ShowDaldaZo case.
 */
package app.exercise.setup

internal data class ShowDaldaZo(val state: ExerciseSetupState) : ExerciseSetupAction2()
