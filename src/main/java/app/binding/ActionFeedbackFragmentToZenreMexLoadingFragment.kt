/*
 * Describes the action from the feedback screen onward to loading, carrying the start model and
 * exercise result. FeedbackViewModel's exerciseReviewEvent builds it from navigateToLoadingEvent
 * once ratingLiveData holds anything but -1. For example, it is built after a star rated 4 or 5,
 * or after continue once a star was tapped.
 */
package app.binding

import android.os.Bundle
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import androidx.navigation.NavDirections

data class ActionFeedbackFragmentToZenreMexLoadingFragment(val exerciseStartModel: ExerciseStartModel,val exerciseResult:
    ExerciseResult): NavDirections {
    
    /**
     * This constant is distinct from the ids of the two sibling feedback directions, so the three
     * actions can be told apart.
     */
    override val actionId: Int get() {
        return 2131361882
    }
    
    override val arguments: Bundle get() {
        val result = Bundle()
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
        // Each value is checked and stored on its own. If the result's type were neither
        // Parcelable nor Serializable, the exception would come after exerciseStartModel had
        // already been put into the Bundle that is then dropped.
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
