/*
 * Holds the exercise screen's single required navigation argument and rebuilds it from a Bundle.
 * fromBundle accepts only a present, non-null exerciseStartModel entry and throws
 * IllegalArgumentException otherwise.
 */
package app.exercise

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ExerciseFragmentArgs(
  val exerciseStartModel: ExerciseStartModel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExerciseFragmentArgs {
      // The class loader is set before reading so the bundle can unmarshal the app's own class
      // when the entry is fetched.
      bundle.setClassLoader(ExerciseFragmentArgs::class.java.classLoader)
      val __exerciseStartModel : ExerciseStartModel?
      if (bundle.containsKey("exerciseStartModel")) {
        // This tests the class, not the stored value, so if ExerciseStartModel is neither
        // Parcelable nor Serializable every call throws UnsupportedOperationException, even when
        // the key is present.
        if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
          __exerciseStartModel = bundle.get("exerciseStartModel") as ExerciseStartModel?
        } else {
          throw UnsupportedOperationException(ExerciseStartModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__exerciseStartModel == null) {
          throw IllegalArgumentException("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue")
      }
      return ExerciseFragmentArgs(__exerciseStartModel)
    }
  }
}
