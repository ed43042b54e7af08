package app.navigation

import app.exercise.setup.ExerciseSetupState

/** A tap on the duration of the exercise being set up; the home screen opens the duration picker. */
data class TimePickerTappedEvent(val data: ExerciseSetupState) : UiEvent()
