/*
 * Describes one navigation action from the feedback screen, carrying the exercise's start model
 * and result. FeedbackViewModel builds it from navigateToLoadingEvent while ratingLiveData is
 * still -1, that is, when the user continues without tapping a star. NavDirections callers read
 * actionId, which is a constant, and arguments, which packs both fields into a new Bundle on each
 * read.
 */
package app.binding

import android.os.Bundle
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import androidx.navigation.NavDirections

/**
 * As a data class, two instances with equal start model and result compare equal.
 */
data class ActionFeedbackFragmentToFeedbackEnabledFragment(val exerciseStartModel: ExerciseStartModel,val exerciseResult:
    ExerciseResult): NavDirections {
    
    override val actionId: Int get() {
        return 2131361880
    }
    
    override val arguments: Bundle get() {
        val result = Bundle()
        // The type check runs at runtime on the declared class, not on the value. Parcelable is
        // tried first, so a type that implements both is stored as Parcelable. A type that
        // implements neither throws UnsupportedOperationException on every read of arguments.
        if (android.os.Parcelable::class.java.isAssignableFrom(com.dalnolix.geonosis.features.exercise.ExerciseStartModel::class.java)) {
            result.putParcelable("exerciseStartModel", exerciseStartModel)
            
        }
        else {
            if (java.io.Serializable::class.java.isAssignableFrom(com.dalnolix.geonosis.features.exercise.ExerciseStartModel::class.java)) {
                result.putSerializable("exerciseStartModel", exerciseStartModel as java.io.Serializable)
            }
            else {
                throw java.lang.UnsupportedOperationException(com.dalnolix.geonosis.features.exercise.ExerciseStartModel::class.java.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
        }
        if (android.os.Parcelable::class.java.isAssignableFrom(com.dalnolix.geonosis.djinni_interfaces.ExerciseResult::class.java)) {
            result.putParcelable("exerciseResult", exerciseResult)
            
        }
        else {
            if (java.io.Serializable::class.java.isAssignableFrom(com.dalnolix.geonosis.djinni_interfaces.ExerciseResult::class.java)) {
                result.putSerializable("exerciseResult", exerciseResult as java.io.Serializable)
            }
            else {
                throw java.lang.UnsupportedOperationException(com.dalnolix.geonosis.djinni_interfaces.ExerciseResult::class.java.getName().plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
        }
        return result
    }
    
}
