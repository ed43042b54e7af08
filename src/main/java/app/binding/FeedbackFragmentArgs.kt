/*
 * Rebuilds FeedbackFragment's two required arguments from the Bundle it was started with.
 * fromBundle sets the class loader, then handles each key in turn. It checks that the key is
 * present and that the declared type is Parcelable or Serializable, reads and casts the value, and
 * rejects null. Any missing or null argument ends in an exception rather than a partial object.
 * exerciseStartModel is checked first, so when both are missing the error names it.
 */
package app.binding

import android.os.Bundle
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import androidx.navigation.NavArgs

data class FeedbackFragmentArgs(val exerciseStartModel: ExerciseStartModel,val exerciseResult:
    ExerciseResult): NavArgs {
    
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
            // The Bundle needs the app's class loader to unparcel the app's own classes stored
            // under these keys.
            bundle.setClassLoader(FeedbackFragmentArgs::class.java.getClassLoader())
            val __exerciseStartModel : ExerciseStartModel?
            if (bundle.containsKey("exerciseStartModel")) {
                if (android.os.Parcelable::class.java.isAssignableFrom(com.dalnolix.geonosis.features.exercise.ExerciseStartModel::class.java).or(java.io.Serializable::class.java.isAssignableFrom(com.dalnolix.geonosis.features.exercise.ExerciseStartModel::class.java))) {
                    // The cast is checked, so a value of another type stored under the key throws
                    // ClassCastException.
                    __exerciseStartModel = bundle.get("exerciseStartModel") as ExerciseStartModel?
                    
                }
                else {
                    
                    throw java.lang.UnsupportedOperationException(com.dalnolix.geonosis.features.exercise.ExerciseStartModel::class.java.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
                // A key that is present but holds null is rejected separately from a missing key.
                if (__exerciseStartModel == null) {
                    throw java.lang.IllegalArgumentException("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                
                // No default value exists, so an absent key is always an error.
                throw java.lang.IllegalArgumentException("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue")
            }
            val __exerciseResult : ExerciseResult?
            if (bundle.containsKey("exerciseResult")) {
                if (android.os.Parcelable::class.java.isAssignableFrom(com.dalnolix.geonosis.djinni_interfaces.ExerciseResult::class.java).or(java.io.Serializable::class.java.isAssignableFrom(com.dalnolix.geonosis.djinni_interfaces.ExerciseResult::class.java))) {
                    __exerciseResult = bundle.get("exerciseResult") as ExerciseResult?
                    
                }
                else {
                    
                    throw java.lang.UnsupportedOperationException(com.dalnolix.geonosis.djinni_interfaces.ExerciseResult::class.java.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
                }
                if (__exerciseResult == null) {
                    throw java.lang.IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.")
                }
            }
            else {
                
                throw java.lang.IllegalArgumentException("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue")
            }
            // Both locals are known to be non-null here, because every null path above has already
            // thrown.
            return FeedbackFragmentArgs(__exerciseStartModel,__exerciseResult)
            
        }
        
    }
    
}
