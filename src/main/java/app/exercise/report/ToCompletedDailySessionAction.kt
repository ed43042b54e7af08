/*
 * Navigation directions from the report to the completed daily session screen, carrying the start
 * model, the result and the week's days. Each read of arguments builds a fresh Bundle, choosing
 * Parcelable or Serializable storage for each type by checking its declared class. equals,
 * hashCode and toString are written out so that weekData compares, hashes and prints by content
 * rather than by array identity.
 */
package app.exercise.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable
import java.util.Arrays

public data class ToCompletedDailySessionAction(
    public val exerciseStartModel: ExerciseStartModel,
    public val exerciseResult: ExerciseResult,
    public val weekData: Array<DailySessionDay>,
) : NavDirections {
    override public val actionId: Int
        get() = R.id.action_ZenreMexReportFragment_to_CompletedDailySessionFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the runtime object, so every instance
            // takes the same branch; a type that implements both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
            } else {
                // Reached only when the type implements neither interface, and it fails when
                // arguments is read, which happens at navigation, not when the action is
                // constructed.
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

            // The array cast succeeds at runtime only if DailySessionDay implements Parcelable;
            // otherwise reading arguments throws ClassCastException.
            result.putParcelableArray("weekData", this.weekData as Array<Parcelable>)
            return result
        }

    override public fun toString(): String =
            "ActionZenreMexReportFragmentToCompletedDailySessionFragment(exerciseStartModel=$exerciseStartModel, exerciseResult=$exerciseResult, weekData=${Arrays.toString(weekData)})"

    override public fun hashCode(): Int {
        // Uses the usual 31-multiplier chain, but Arrays.hashCode hashes weekData by its elements,
        // so actions with equal days hash alike.
        var result = exerciseStartModel.hashCode()
        result = 31 * result + exerciseResult.hashCode()
        result = 31 * result + Arrays.hashCode(weekData)
        return result
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, and a null other yields false.
        if (other?.javaClass != javaClass) return false

        other as ToCompletedDailySessionAction

        if (exerciseStartModel != other.exerciseStartModel) return false
        if (exerciseResult != other.exerciseResult) return false
        // Compares element by element; plain array equality would compare references only.
        if (!Arrays.equals(weekData, other.weekData)) return false

        return true
    }
}
