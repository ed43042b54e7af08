package app.mivovia.subtitle

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * The exercise the user is in, from its start through the post-exercise screens: each screen sets
 * [exerciseStartModel] from its navigation arguments, and the view models read it through [get].
 * Reading it before a screen has set it throws UninitializedPropertyAccessException.
 */
class ExerciseStartModelProvider {
    lateinit var exerciseStartModel: ExerciseStartModel

    fun get(): ExerciseStartModel = exerciseStartModel

    fun requireModel(): ExerciseStartModel = exerciseStartModel

    fun getCurrent(): ExerciseStartModel = exerciseStartModel
}
