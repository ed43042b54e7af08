/*
 * Describes the navigation step from the loading screen to the report screen, carrying the
 * exercise start model and its result. Each read of arguments builds a fresh Bundle keyed
 * "exerciseStartModel" and "exerciseResult". These are the same keys the loading screen's own
 * argument class reads, so changing a key here changes what a reader must look up.
 */
package zenremex.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ActionZenreMexLoadingFragmentToZenreMexReportFragment(
    val exerciseStartModel: ExerciseStartModel,
    val exerciseResult: ExerciseResult,
) : NavDirections {
    override val actionId: Int get() = R.id.action_zenreMexLoadingFragment_to_zenreMexReportFragment

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle get() {
        val result = Bundle()
        // As with each value here, Parcelable is checked first and then Serializable. A type that
        // is neither raises UnsupportedOperationException, so a partly filled Bundle is never
        // returned.
        if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
            result.putParcelable("exerciseResult", this.exerciseResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
            result.putSerializable("exerciseResult", this.exerciseResult as Serializable)
        } else {
            throw UnsupportedOperationException(
                ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // The Bundle holds exactly two entries at this point.
        return result
    }
}
