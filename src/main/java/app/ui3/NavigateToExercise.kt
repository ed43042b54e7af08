package app.ui3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel

/**
 * One-shot event carrying the model handed to the exercise screen.
 */
data class NavigateToExercise(val exerciseStartModel: ExerciseStartModel) : BundleDownloadRequest(), NavDirections {
    // The way from the download screen into the exercise graph, with the model under the key the
    // exercise reads.
    override val actionId: Int get() = R.id.action_dailyMeditationDownloadFragment_to_exerciseGraph
    override val arguments: Bundle get() = Bundle().apply { putParcelable("exerciseStartModel", exerciseStartModel) }
}
