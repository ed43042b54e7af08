/*
 * Setup action that carries the ExerciseSetupState for showing the duration picker.
 */
package app.exercise.setup

internal data class ShowDurationPicker(val state: ExerciseSetupState) : ExerciseSetupAction2()
