package app.navigation.actionplan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

/**
 * Represents the arguments needed to navigate to the exercise graph.
 *
 * @param exerciseStartModel The model containing information about the exercise to start.
 */
data class ToExerciseGraphArgs(
  val exerciseStartModel: ExerciseStartModel,
) : NavDirections {
  /**
   * The navigation action this direction triggers. Every instance uses the same action, so only
   * the model tells two instances apart.
   */
  override val actionId: Int = R.id.actionPlanSelectSessionFragment_to_exercise_graph

  /**
   * The [ToExerciseGraphArgs] properties as a [Bundle] that
   * can be passed to another fragment or activity.
   */
  override val arguments: Bundle
    get() =
      Bundle().apply {
        // The branch depends only on the declared type, so it is fixed per build. The key
        // "exerciseStartModel" must match the argument name the destination reads.
        if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
          putParcelable("exerciseStartModel", exerciseStartModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
          putSerializable("exerciseStartModel", exerciseStartModel as Serializable)
        } else {
          // Reached only when the type is neither Parcelable nor Serializable. Every read of
          // arguments would then throw.
          throw UnsupportedOperationException(
            ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
          )
        }
      }

  /**
   * Compares this object with the other [Any] object for equality.
   *
   * @param other The object to compare with.
   * @return `true` if the objects are equal, `false` otherwise.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToExerciseGraphArgs) return false

    // Equality rests on the model alone, matching hashCode.
    if (exerciseStartModel != other.exerciseStartModel) return false

    return true
  }

  /**
   * Returns the hash code value for this object.
   *
   * @return The hash code value for this object.
   */
  override fun hashCode(): Int = exerciseStartModel.hashCode()

  /**
   * Returns a string representation of the object.
   *
   * @return A string representation of the object.
   */
  override fun toString(): String = "ActionPlanSelectSessionFragmentToExerciseGraph(exerciseStartModel=$exerciseStartModel)"
}
