/*
 * Event to start a single, carrying its exercise setup navigation data.
 */
package singles

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData

data class StartSingle(val singleNavdata: ExerciseSetupNavData.OfSingle) : SinglesEvent()
