/*
 * Rebuilds the skill-info dialog's two navigation arguments from a Bundle, requiring both to be
 * present and non-null.
 */
package app.ui.skillinfo

import android.os.Bundle
import android.os.Parcelable
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class SkillInfoDialogFragmentArgs(
    val exerciseStartModel: ExerciseStartModel,
    val exerciseResult: ExerciseResult
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SkillInfoDialogFragmentArgs {
            // The class loader is set first so that Parcelable or Serializable values stored in
            // the bundle can be rebuilt with the app's own classes.
            bundle.setClassLoader(SkillInfoDialogFragmentArgs::class.java.classLoader)
            val exerciseStartModel: ExerciseStartModel
            // A missing key, a present key holding null, and a type that is neither Parcelable nor
            // Serializable each fail with a different exception. All three checks run before the
            // value is used.
            if (bundle.containsKey("exerciseStartModel")) {
                if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java) || Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                    exerciseStartModel = bundle.get("exerciseStartModel") as ExerciseStartModel?
                        ?: throw IllegalArgumentException("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue")
            }
            val exerciseResult: ExerciseResult
            // Checked only after exerciseStartModel succeeds, so when both keys are missing the
            // error names exerciseStartModel.
            if (bundle.containsKey("exerciseResult")) {
                if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java) || Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                    exerciseResult = bundle.get("exerciseResult") as ExerciseResult?
                        ?: throw IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were found and non-null.
            return SkillInfoDialogFragmentArgs(exerciseStartModel, exerciseResult)
        }
    }
}
