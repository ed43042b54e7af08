/*
 * Holds the two required arguments of the feedback-enabled fragment and rebuilds them from a
 * Bundle. fromBundle checks exerciseStartModel first and then exerciseResult. It fails on the
 * first value that is missing, null or of an unsupported class, so a returned instance always has
 * both values set. equals, hashCode and toString work on both values.
 */
package feedbackenabled

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable
import app.util.BundleHelper

class FeedbackEnabledFragmentArgs : NavArgs {

    val exerciseStartModel: com.dalnolix.geonosis.features.exercise.ExerciseStartModel

    val exerciseResult: com.dalnolix.geonosis.djinni_interfaces.ExerciseResult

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
        var that = other as FeedbackEnabledFragmentArgs
        if (exerciseStartModel != that.exerciseStartModel) {
            return false
        }
        if (exerciseResult != that.exerciseResult) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return exerciseStartModel.hashCode() * 31 + exerciseResult.hashCode()
    }

    override fun toString(): String {
        return "FeedbackEnabledFragmentArgs(exerciseStartModel=" + exerciseStartModel + ", exerciseResult=" + exerciseResult + ")"
    }


    companion object {

        @JvmStatic
         fun fromBundle(bundle: Bundle): FeedbackEnabledFragmentArgs {
            var exerciseResult: ExerciseResult? = null
            // Unless BundleHelper.hasArgument returns true for the start model key, parsing stops
            // here with IllegalArgumentException, before the result is looked at.
            if (!BundleHelper.hasArgument(bundle, "bundle", FeedbackEnabledFragmentArgs::class.java, "exerciseStartModel")) {
                throw IllegalArgumentException("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java) || Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                // The bundle value is cast, not converted; a value of another type under this key
                // fails with ClassCastException.
                var exerciseStartModel: ExerciseStartModel? = bundle["exerciseStartModel"] as ExerciseStartModel?
                if (exerciseStartModel == null) {
                    throw IllegalArgumentException("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("exerciseResult")) {
                    if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java) || Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                        exerciseResult = bundle["exerciseResult"] as ExerciseResult?
                        if (exerciseResult == null) {
                            throw IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.")
                        }
                        return FeedbackEnabledFragmentArgs(exerciseStartModel, exerciseResult)
                    }
                    throw UnsupportedOperationException(ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    throw IllegalArgumentException("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue")
                }
            } else {
                // Reached only when the start model key is present but its class implements
                // neither Parcelable nor Serializable.
                throw UnsupportedOperationException(ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
