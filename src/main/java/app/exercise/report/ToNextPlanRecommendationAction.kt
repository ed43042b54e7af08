/*
 * Navigation directions from the report to the next plan recommendation screen, carrying the
 * exercise start model and result. actionId is fixed. Each read of arguments builds a new Bundle
 * under the keys exerciseStartModel and exerciseResult, which must match what the receiving screen
 * reads.
 */
package app.exercise.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

public data class ToNextPlanRecommendationAction(
    public val exerciseStartModel: ExerciseStartModel,
    public val exerciseResult: ExerciseResult,
) : NavDirections {
    override public val actionId: Int
        get() = R.id.action_ZenreMexReportFragment_to_NextPlanRecommendationFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tried first, so a type implementing both interfaces is stored as
            // Parcelable. The check uses the declared class, so every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
            } else {
                // Thrown from the arguments getter, so a type that implements neither interface
                // fails at navigation time rather than when the action is created.
                throw UnsupportedOperationException(ExerciseStartModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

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

    override public fun toString(): String =
            "ActionZenreMexReportFragmentToNextPlanRecommendationFragment(exerciseStartModel=$exerciseStartModel, exerciseResult=$exerciseResult)"

    override public fun hashCode(): Int {
        // Combines the two hashes as 31 * start + result; for example, hashes 2 and 5 give 67.
        var result = exerciseStartModel.hashCode()
        result = 31 * result + exerciseResult.hashCode()
        return result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class; a null other gives a null javaClass and so yields false.
        if (other?.javaClass != javaClass) return false

        other as ToNextPlanRecommendationAction

        if (exerciseStartModel != other.exerciseStartModel) return false
        if (exerciseResult != other.exerciseResult) return false

        return true
    }
}
