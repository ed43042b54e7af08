/*
 * Describes the action from the feedback screen to the survey screen, carrying the start model,
 * the exercise result and the chosen rating. FeedbackViewModel's startSurveyEvent builds it for
 * each value on navigateToSurveyEvent, which FeedbackClickListener sends for ratings of 3 or less.
 * arguments packs the three values into a fresh Bundle on each read, with the same keys and branch
 * order as the other feedback directions.
 */
package app.binding

import android.os.Bundle
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import androidx.navigation.NavDirections

data class ActionFeedbackFragmentToFenviVoFragment(val exerciseStartModel: ExerciseStartModel,val exerciseResult:
    ExerciseResult,val feedbackRating: Int): NavDirections {
    
    override val actionId: Int get() {
        return 2131361881
    }
    
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins over Serializable, and a type that is neither throws before any later
        // key, feedbackRating included, is written.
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
        // The rating is stored as a plain int: a tap on the star tagged "2" gives feedbackRating
        // 2.
        result.putInt("feedbackRating", feedbackRating)
        return result
    }
    
}
