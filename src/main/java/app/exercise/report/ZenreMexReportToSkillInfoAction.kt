/*
 * Describes navigation from the report to the skill info dialog, passing an optional start model
 * and an optional result. Each read of arguments builds a new Bundle that stores both values under
 * fixed keys. Whether a value goes in as Parcelable or Serializable is chosen by its declared
 * class. Equality and hashCode come from the data class over these two properties.
 */
package app.exercise.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ZenreMexReportToSkillInfoAction(
    val exerciseStartModel: ExerciseStartModel?,
    val exerciseResult: ExerciseResult?
) : NavDirections  {
    override val actionId: Int get() = R.id.action_zenreMexReport_toSkillInfo
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                // The nullable cast lets a null model through, and the Bundle then keeps the key
                // mapped to null.
                result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable?)
            } else {
                // Raised only when the getter runs, so building the action itself never fails.
                throw UnsupportedOperationException(ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Decided by the declared class alone, so a null result still takes this branch.
            if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                result.putParcelable("exerciseResult", this.exerciseResult as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                result.putSerializable("exerciseResult", this.exerciseResult as Serializable?)
            } else {
                throw UnsupportedOperationException(ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * The label names the dialog fragment, not this class.
     */
    override fun toString(): String =
        "ActionZenreMexReportFragmentToSkillInfoDialogFragment(exerciseStartModel=$exerciseStartModel, exerciseResult=$exerciseResult)"
}
