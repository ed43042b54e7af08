/*
 * A navigation event carrying the start model used to launch an exercise directly.
 */
package app.home2

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

internal data class StartExerciseAction(
    val startModel: ExerciseStartModel
) : NavigationEvent() {
    override fun toString(): String = "StartExercise(startModel=$startModel)"
}
