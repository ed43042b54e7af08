/*
 * Typed navigation arguments for the survey fragment, rebuilt by fromBundle. Each object argument
 * passes three checks in turn, key present, type storable, value non-null, before the next key is
 * read, so the first failing key decides the exception. The rating has only the presence check.
 */
package app.fenvivo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class FenviVoFragmentArgs(
    val exerciseStartModel: ExerciseStartModel,
    val exerciseResult: ExerciseResult,
    val feedbackRating: Int
) : NavArgs {

    companion object {
        @JvmStatic
        @Throws(IllegalArgumentException::class, UnsupportedOperationException::class)
        fun fromBundle(bundle: Bundle): FenviVoFragmentArgs {
            // Setting this class's loader before any read lets the bundle unmarshal the app's own
            // Parcelable or Serializable classes.
            bundle.setClassLoader(FenviVoFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("exerciseStartModel")) {
                throw IllegalArgumentException(
                    "Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue"
                )
            }
            // Depends only on the declared classes, so for a given build it fails on every bundle,
            // even a well-formed one.
            if (!Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java) && !Serializable::class.java
                .isAssignableFrom(ExerciseStartModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    ExerciseStartModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present with a null value passes containsKey and fails here on the
            // elvis. A value of another type makes the cast throw ClassCastException.
            val exerciseStartModel = bundle.get("exerciseStartModel") as ExerciseStartModel?
                ?: throw IllegalArgumentException(
                    "Argument \"exerciseStartModel\" is marked as non-null but was passed a null value."
                )
            if (!bundle.containsKey("exerciseResult")) {
                throw IllegalArgumentException(
                    "Required argument \"exerciseResult\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java) && !Serializable::class.java
                .isAssignableFrom(ExerciseResult::class.java)
            ) {
                throw UnsupportedOperationException(
                    ExerciseResult::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val exerciseResult = bundle.get("exerciseResult") as ExerciseResult?
                ?: throw IllegalArgumentException(
                    "Argument \"exerciseResult\" is marked as non-null but was passed a null value."
                )
            // The key check matters because getInt would silently return 0 for a missing key.
            if (!bundle.containsKey("feedbackRating")) {
                throw IllegalArgumentException(
                    "Required argument \"feedbackRating\" is missing and does not have an android:defaultValue"
                )
            }
            val feedbackRating = bundle.getInt("feedbackRating")
            return FenviVoFragmentArgs(
                exerciseStartModel = exerciseStartModel,
                exerciseResult = exerciseResult,
                feedbackRating = feedbackRating
            )
        }
    }
}
