/*
 * Navigation directions from the exercise screen to the zenreMexLoadingFragment, with the same two
 * arguments under the same keys as the feedback action. Each read of arguments builds a new
 * Bundle, stores each value as Parcelable when its class implements Parcelable and otherwise as
 * Serializable, and throws UnsupportedOperationException when a class is neither.
 */
package app.exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ExerciseToPostLoadingAction(
  val exerciseStartModel: ExerciseStartModel,
  val exerciseResult: ExerciseResult
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_exerciseFragment_to_zenreMexLoadingFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable wins over Serializable here, so a class implementing both is written with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
        result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
        result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
      } else {
        throw UnsupportedOperationException(ExerciseStartModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The result follows the same order and is stored under the key exerciseResult.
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
   * As with the feedback action, the label uses the graph action name rather than the class name.
   */
  override fun toString(): String =
    "ActionExerciseFragmentToZenreMexLoadingFragment(exerciseStartModel=" + exerciseStartModel +
        ", exerciseResult=" + exerciseResult + ")"
}
