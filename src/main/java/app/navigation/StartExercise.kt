/*
 * Navigation event carrying exercise setup navigation data and a forced dark mode flag.
 */
package app.navigation

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData

data class StartExercise(val exerciseNavData: ExerciseSetupNavData, val forceDarkMode: Boolean) : NavigationEvent()
