/*
 * Navigation arguments for the exercise setup screen, holding one required ExerciseSetupNavData.
 * fromBundle reads it from the "navData" key. It throws instead of returning when the key is
 * missing, when it holds null, or when the type is neither Parcelable nor Serializable.
 */
package app.exercise.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import java.io.Serializable

data class ExerciseSetupFragmentArgs(
    val navData: ExerciseSetupNavData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExerciseSetupFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal app-defined
            // Parcelable classes.
            bundle.classLoader = ExerciseSetupFragmentArgs::class.java.classLoader
            val navData : ExerciseSetupNavData?
            if (bundle.containsKey("navData")) {
                if (Parcelable::class.java.isAssignableFrom(ExerciseSetupNavData::class.java) || Serializable::class.java.isAssignableFrom(ExerciseSetupNavData::class.java)) {
                    // A stored value of some other type makes this cast throw ClassCastException.
                    navData = bundle.get("navData") as ExerciseSetupNavData?
                } else {
                    throw UnsupportedOperationException(ExerciseSetupNavData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (navData == null) {
                    throw IllegalArgumentException("Argument \"navData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"navData\" is missing and does not have an android:defaultValue")
            }
            return ExerciseSetupFragmentArgs(navData)
        }
    }
}
