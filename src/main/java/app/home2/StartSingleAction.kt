/*
 * A navigation event carrying the single-exercise navigation data used to open exercise setup for
 * one exercise.
 */
package app.home2

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData

internal data class StartSingleAction(
    val singleNavData: ExerciseSetupNavData.OfSingle
) : NavigationEvent() {
    override fun toString(): String = "StartSingle(singleNavdata=$singleNavData)"
}
