/*
 * Setup action asking to begin an exercise with the given ExerciseStartModel.
 */
package app.exercise.setup

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

internal data class BeginExercise(val exerciseStartModel: ExerciseStartModel) : ExerciseSetupAction2()
