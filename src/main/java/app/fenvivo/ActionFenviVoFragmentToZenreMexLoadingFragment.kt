/*
 * Navigation directions that carry an exercise start model and result to the destination with
 * action id R.id.action_feedback_survey_to_loading. The navigation library reads actionId and
 * arguments, and arguments builds a new Bundle on every read. Each value goes under its property
 * name, as a Parcelable when its declared type implements Parcelable and as a Serializable
 * otherwise.
 */
package app.fenvivo

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ActionFenviVoFragmentToZenreMexLoadingFragment(
    val exerciseStartModel: ExerciseStartModel,
    val exerciseResult: ExerciseResult
) : NavDirections {

    @get:IdRes
    override val actionId: Int get() {
        val actionId = R.id.action_feedback_survey_to_loading
        return actionId
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The test looks at the declared class, not the instance, so every call takes the same
        // branch. A type that implements both interfaces goes in as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            val parcelable = exerciseStartModel as Parcelable
            bundle.putParcelable("exerciseStartModel", parcelable)
        } else {
            // If the type implements neither interface, reading arguments throws rather than
            // returning a bundle that lacks this value.
            if (!Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                throw UnsupportedOperationException(
                    ExerciseStartModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable(
                "exerciseStartModel",
                exerciseStartModel as Serializable
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
            val parcelable = exerciseResult as Parcelable
            bundle.putParcelable("exerciseResult", parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                throw UnsupportedOperationException(
                    ExerciseResult::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable(
                "exerciseResult",
                exerciseResult as Serializable
            )
        }
        return bundle
    }
}
