/*
 * Turns the search view model's navigation events into NavController moves, collecting them only
 * while the lifecycle owner is at least STARTED. An exercise-setup event stores setup data on the
 * main view model and then navigates to the "exercise" route. A back event navigates up.
 */
package search

import app.navigation.MainScreenViewModel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData

import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition

suspend fun LifecycleCollector(
    lifecycleOwner: LifecycleOwner,
    viewModel: SearchViewModel,
    navController: NavController,
    mainViewModel: MainScreenViewModel
) {
    // repeatOnLifecycle cancels collection when the owner drops below STARTED, restarts it on
    // return, and suspends the caller until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.navigationFlow.collect { event ->
            when (event) {
                is NavigateToExerciseSetup -> {
                    // The when is used as a value with no else, so SearchResult must have only
                    // these two subtypes. Each branch's !! throws if its wrapper is null.
                    mainViewModel.exerciseSetupNavData = when (val searchResult = event.searchResult) {
                        is SearchResult.OfPlanItem -> {
                            ExerciseSetupNavData.OfPlan(
                                searchResult.planWrapper!!,
                                autoStart = false,
                                transitionType = FallbackTransition,
                                source = "search"
                            )
                        }
                        is SearchResult.OfSingleItem -> {
                            ExerciseSetupNavData.OfSingle(
                                searchResult.singleWrapper!!,
                                autoStart = false,
                                transitionType = FallbackTransition,
                                source = "search"
                            )
                        }
                    }

                    // The setup data is assigned before navigating, so it is already set when the
                    // "exercise" destination opens.
                    navController.navigate("exercise")
                }

                NavigateBack -> navController.navigateUp()
            }
        }
    }
}
