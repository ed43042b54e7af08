/*
 * Rebuilds the loading screen's two required inputs from a Bundle, reading the same
 * "exerciseStartModel" and "exerciseResult" keys the navigation actions here write. fromBundle
 * reads the start model first and then the result. It throws on the first problem it finds, so a
 * caller never receives a partly filled object.
 */
package zenremex.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ZenreMexLoadingFragmentArgs(
    val exerciseStartModel: ExerciseStartModel,
    val exerciseResult: ExerciseResult,
) : NavArgs {
    companion object {
        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZenreMexLoadingFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // Parcelable or Serializable classes.
            bundle.setClassLoader(ZenreMexLoadingFragmentArgs::class.java.classLoader)
            val __exerciseStartModel: ExerciseStartModel?
            if (bundle.containsKey("exerciseStartModel")) {
                if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)
                ) {
                    __exerciseStartModel = bundle.get("exerciseStartModel") as ExerciseStartModel?
                    if (__exerciseStartModel == null) {
                        throw IllegalArgumentException("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue")
            }
            // The result is checked by the same rules, and only after the start model has passed.
            val __exerciseResult: ExerciseResult?
            if (bundle.containsKey("exerciseResult")) {
                if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)
                ) {
                    __exerciseResult = bundle.get("exerciseResult") as ExerciseResult?
                    if (__exerciseResult == null) {
                        throw IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue")
            }
            return ZenreMexLoadingFragmentArgs(__exerciseStartModel, __exerciseResult)
        }
    }
}
