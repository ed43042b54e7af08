/*
 * Turns Rx events into navigation away from the setup screen. Kind 0 takes a Single and opens its
 * description, passing whether this is a sleep single. Any other kind takes an ExerciseStartModel
 * and enters the exercise graph after closing the duration dialog.
 */
package app.navargs

import com.dalnolix.geonosis.features.daldaZo.SingleItem
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment
import io.reactivex.rxjava3.functions.Consumer
import androidx.navigation.fragment.NavHostFragment
import timber.log.Timber

class SingleSetupNavigationHandler(
    private val fragment: SingleSetupFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(p: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the event is not a Single.
                val single = p as Single
                NavHostFragment.findNavController(fragment).navigate(
                    ActionSingleSetupFragmentToSingleDescriptionFragment(fragment.isSleepSingle(), SingleItem(single))
                )
            }
            else -> {
                // Move to exercise
                val exerciseModels = p as ExerciseStartModel
                Timber.d("Navigating to single exercise: ${exerciseModels.exerciseModel.title}")

                // Cancel any open dialog
                fragment.contentHelper?.cancel()
                // Cleared after cancelling, so the fragment keeps no reference to a closed dialog
                // once it navigates away.
                fragment.contentHelper = null

                NavHostFragment.findNavController(fragment).navigate(ActionSingleSetupFragmentToExerciseGraph(exerciseModels))
            }
        }
    }
}
