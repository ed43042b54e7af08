package app.ui3

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * One-shot event carrying the model handed to the exercise screen.
 */
data class NavigateToExercise(val exerciseStartModel: ExerciseStartModel) : BundleDownloadRequest()
