/*
 * Typed arguments for the report fragment, rebuilt from a Bundle by fromBundle. The start model
 * and the result are both required. Each key must be present with a non-null value, and each
 * declared type must be Parcelable or Serializable. Any failure throws, so no partially filled
 * arguments are ever returned.
 */
package app.exercise.report

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

public data class ZenreMexReportFragmentArgs(
    public val exerciseStartModel: ExerciseStartModel,
    public val exerciseResult: ExerciseResult,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ZenreMexReportFragmentArgs {
            // Set before reading, so the bundle can unmarshal the app's own Parcelable and
            // Serializable classes.
            bundle.setClassLoader(ZenreMexReportFragmentArgs::class.java.classLoader)
            val __exerciseStartModel : ExerciseStartModel?
            if (bundle.containsKey("exerciseStartModel")) {
                // Either interface is accepted because bundle.get returns the stored value no
                // matter which put method stored it.
                if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                    // A value of another type under this key fails here with ClassCastException.
                    __exerciseStartModel = bundle.get("exerciseStartModel") as ExerciseStartModel?
                } else {
                    throw UnsupportedOperationException(ExerciseStartModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected separately from a missing
                // key, and the two error messages tell the cases apart.
                if (__exerciseStartModel == null) {
                    throw IllegalArgumentException("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is always an error.
                throw IllegalArgumentException("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue")
            }

            val __exerciseResult : ExerciseResult?
            if (bundle.containsKey("exerciseResult")) {
                if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                    // Same read and cast as for the start model; a value of the wrong type throws
                    // ClassCastException.
                    __exerciseResult = bundle.get("exerciseResult") as ExerciseResult?
                } else {
                    throw UnsupportedOperationException(ExerciseResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__exerciseResult == null) {
                    throw IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue")
            }

            // The checks above smart-cast both locals to non-null, so the constructor gets
            // non-null values.
            return ZenreMexReportFragmentArgs(__exerciseStartModel, __exerciseResult)
        }
    }
}
