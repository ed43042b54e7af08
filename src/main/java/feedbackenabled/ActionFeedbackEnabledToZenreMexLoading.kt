/*
 * Describes a navigation step from the feedback-enabled screen to the ZenreMex loading screen,
 * carrying the exercise start model and the exercise result. The navigation library reads actionId
 * and arguments. The arguments getter builds a new Bundle on each read and stores each value under
 * its own key as a Parcelable or a Serializable, depending on what its class implements. equals
 * and hashCode compare both values, so two directions with equal payloads count as the same.
 */
package feedbackenabled

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

class ActionFeedbackEnabledToZenreMexLoading : NavDirections {

    val exerciseStartModel: com.dalnolix.geonosis.features.exercise.ExerciseStartModel

    val exerciseResult: com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

    override val actionId: Int = R.id.action_feedbackEnabledFragment_to_zenreMexLoadingFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            val exerciseStartModel2: ExerciseStartModel = exerciseStartModel
            // The type check runs on the declared class, not on the instance, so every call takes
            // the same branch; Parcelable wins if a class implements both.
            if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                bundle.putParcelable("exerciseStartModel", exerciseStartModel2 as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                bundle.putSerializable("exerciseStartModel", exerciseStartModel2 as Serializable?)
            } else {
                // Thrown on every read of arguments when the class implements neither interface,
                // so no Bundle is ever returned.
                throw (UnsupportedOperationException(ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
            }
            val exerciseResult2: ExerciseResult = exerciseResult
            if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                bundle.putParcelable("exerciseResult", exerciseResult2 as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                bundle.putSerializable("exerciseResult", exerciseResult2 as Serializable?)
            } else {
                throw (UnsupportedOperationException(ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."))
            }
            return bundle
        }

    constructor(exerciseStartModel: com.dalnolix.geonosis.features.exercise.ExerciseStartModel, exerciseResult: com.dalnolix.geonosis.djinni_interfaces.ExerciseResult) {
        this.exerciseStartModel = exerciseStartModel
        this.exerciseResult = exerciseResult
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        var that = other as ActionFeedbackEnabledToZenreMexLoading
        if (exerciseStartModel != that.exerciseStartModel) {
            return false
        }
        if (exerciseResult != that.exerciseResult) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with the multiplier 31, so equal directions hash alike; for
        // example, hashes 2 and 5 give 2*31+5 = 67.
        return exerciseStartModel.hashCode() * 31 + exerciseResult.hashCode()
    }

    override fun toString(): String {
        return "ActionFeedbackEnabledFragmentToZenreMexLoadingFragment(exerciseStartModel=" + exerciseStartModel + ", exerciseResult=" + exerciseResult + ")"
    }
}
