/*
 * Navigation action from the exercise setup screen to the exercise graph, carrying one
 * ExerciseStartModel. Each read of arguments builds a fresh Bundle under the key
 * "exerciseStartModel". It picks Parcelable or Serializable storage by inspecting the model's
 * class at runtime.
 */
package app.exercise.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

@Suppress("ClassName")
data class ActionExerciseSetupFragmentToExerciseGraph(
    val exerciseStartModel: ExerciseStartModel
) : NavDirections {
    override val actionId: Int = R.id.action_exerciseSetupFragment_to_exercise_graph

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a model implementing both is stored as Parcelable; a
            // model implementing neither reaches the exception below.
            if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
            } else {
                throw UnsupportedOperationException(ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
