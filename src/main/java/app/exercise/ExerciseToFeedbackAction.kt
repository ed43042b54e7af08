/*
 * Navigation directions from the exercise screen to the feedback screen, carrying the start model
 * and the exercise result. Each read of arguments builds a new Bundle and stores each value as
 * Parcelable when its class implements Parcelable, otherwise as Serializable. If a class is
 * neither, the read throws UnsupportedOperationException.
 */
package app.exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ExerciseToFeedbackAction(
  val exerciseStartModel: ExerciseStartModel,
  val exerciseResult: ExerciseResult
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_exerciseFragment_to_feedbackFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a class that implements both interfaces is stored with
      // putParcelable under the key exerciseStartModel.
      if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
        result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
        result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
      } else {
        throw UnsupportedOperationException(ExerciseStartModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The same Parcelable-then-Serializable order applies to the result, stored under the key
      // exerciseResult.
      if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
        result.putParcelable("exerciseResult", this.exerciseResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
        result.putSerializable("exerciseResult", this.exerciseResult as Serializable)
      } else {
        throw UnsupportedOperationException(ExerciseResult::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The label names the action by its navigation-graph id rather than by this class's name.
   */
  override fun toString(): String =
    "ActionExerciseFragmentToFeedbackFragment(exerciseStartModel=" + exerciseStartModel +
        ", exerciseResult=" + exerciseResult + ")"
}
