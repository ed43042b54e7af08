/*
 * Navigation directions from the level-up screen to the report screen, carrying only the exercise
 * start model and exercise result. The arguments getter builds a new Bundle on each access. It
 * puts each value as Parcelable if its declared class implements that interface, else as
 * Serializable, else throws UnsupportedOperationException. actionId gives the navigation action.
 */
package app.levelup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ActionLevelUpToZenreMexReport(
    val exerciseStartModel: ExerciseStartModel,
    val exerciseResult: ExerciseResult
) : NavDirections {
    override val arguments: Bundle
        get() {
            // A new Bundle is made per access, so callers may change it without touching this
            // object.
            val result: Bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
            } else {
                throw UnsupportedOperationException((ExerciseStartModel::class.java.name)+" must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same rule for the last argument; the early return keeps the Serializable fallback
            // below from running for a Parcelable ExerciseResult.
            if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                result.putParcelable("exerciseResult", this.exerciseResult as Parcelable)
                return result
            }
            if (!Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                throw  UnsupportedOperationException((ExerciseResult::class.java.name)+" must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("exerciseResult", this.exerciseResult as Serializable)
            return result
        }
    override val actionId: Int
        get() {
            return R.id.action_LevelUpFragment_to_zenreMexReportFragment
        }
    override fun toString(): String {
        return "ActionLevelUpFragmentToZenreMexReportFragment(exerciseStartModel=" + this@ActionLevelUpToZenreMexReport.exerciseStartModel + ", exerciseResult=" + this@ActionLevelUpToZenreMexReport.exerciseResult + ")"
    }
}
