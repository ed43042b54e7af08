/*
 * Listens to the download view model's events while the fragment's view is at least started, and
 * turns them into navigation. NavigateBack pops the back stack, while NavigateToExercise packs its
 * ExerciseStartModel into a Bundle and navigates with it.
 */
package app.ui3

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest

suspend fun observeEventsJob(dailyMeditationDownloadFragment: DailyMeditationDownloadFragment) {
    val viewLifecycleOwner = dailyMeditationDownloadFragment.viewLifecycleOwner
    // Collection starts when the view reaches STARTED, is cancelled when the view drops below that
    // state, and restarts on the next start, so no navigation runs while the view is stopped.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels the handling of an earlier event when a newer one arrives.
        dailyMeditationDownloadFragment.viewModel.events.collectLatest { event ->
            when (event) {
                NavigateBack -> {
                    dailyMeditationDownloadFragment.findNavController().popBackStack()
                }
                is NavigateToExercise -> {
                    val navController = dailyMeditationDownloadFragment.findNavController()
                    val exerciseStartModel = event.exerciseStartModel
                    val bundle = Bundle()
                    // Parcelable is tried first and Serializable only as a fallback; a type with
                    // neither fails on every navigation.
                    if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                        bundle.putParcelable("exerciseStartModel", exerciseStartModel as Parcelable)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                            throw UnsupportedOperationException(
                                ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("exerciseStartModel", exerciseStartModel as Serializable)
                    }
                    // navigation action that opens the exercise screen
                    navController.navigate(2131361865, bundle, null)
                }
            }
        }
    }
}
