/*
 * Navigation directions that carry an exercise start model, exercise result and level-up list to
 * the level-up destination. The arguments getter packs each value into a fresh Bundle under the
 * same keys that LevelUpFragmentArgs.fromBundle reads back. For each type it picks Parcelable over
 * Serializable. actionId names the navigation action the NavController follows.
 */
package app.levelup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable
import androidx.navigation.NavController

data class ActionLevelUpToLevelUp(
    val exerciseStartModel: ExerciseStartModel ,
    val exerciseResult: ExerciseResult,
    val levelUpList: LevelUpList
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            // The check is on the declared class, not the instance, so the branch is fixed for
            // each type; if ExerciseStartModel implements both interfaces, the Parcelable path
            // wins.
            if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
            } else {
                throw UnsupportedOperationException((ExerciseStartModel::class.java.name)+" must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                result.putParcelable("exerciseResult", this.exerciseResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
                result.putSerializable("exerciseResult", this.exerciseResult as Serializable)
            } else {
                throw UnsupportedOperationException((ExerciseResult::class.java.name)+" must implement Parcelable or Serializable or must be an Enum.")
            }
            // Last argument: returning here skips the Serializable check below, so a Parcelable
            // LevelUpList never reaches it.
            if (Parcelable::class.java.isAssignableFrom(LevelUpList::class.java)) {
                result.putParcelable("levelUpList", this.levelUpList as Parcelable)
                return result
            }
            // A type that is neither Parcelable nor Serializable fails here, when the arguments
            // are read, not when the directions object is built.
            if (!Serializable::class.java.isAssignableFrom(LevelUpList::class.java)) {
                throw  UnsupportedOperationException((LevelUpList::class.java.name)+" must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("levelUpList", this.levelUpList as Serializable)
            return result
        }
    override val actionId: Int
        get() {
            return R.id.action_levelUp_Fragment_to_levelUpFragment
        }
    override fun toString(): String {
        return "ActionLevelUpFragmentToLevelUpFragment(exerciseStartModel="+ this@ActionLevelUpToLevelUp.exerciseStartModel +", exerciseResult="+ this@ActionLevelUpToLevelUp.exerciseResult +", levelUpList="+ this@ActionLevelUpToLevelUp.levelUpList +")"
    }
}
