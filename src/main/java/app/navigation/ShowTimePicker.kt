/*
 * Pairs an exercise setup state with a forced dark mode flag.
 */
package app.navigation

import app.exercise.setup.ExerciseSetupState

data class ShowTimePicker(val data: ExerciseSetupState, val forceDarkMode: Boolean)
