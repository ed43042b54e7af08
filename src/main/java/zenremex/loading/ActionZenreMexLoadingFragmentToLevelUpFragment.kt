/*
 * Describes the navigation step from the loading screen to the level-up screen and packs its three
 * values into a Bundle. The destination comes from a fixed action id. Each read of arguments
 * builds a new Bundle and stores each value under its own property name, so the receiving screen
 * can read it back by that key. The storage form is chosen from each value's declared class rather
 * than the instance, so it is fixed per type.
 */
package zenremex.loading

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class ActionZenreMexLoadingFragmentToLevelUpFragment(
    val exerciseStartModel: ExerciseStartModel,
    val exerciseResult: ExerciseResult,
    val levelUpList: LevelUpList,
) : NavDirections {
    override val actionId: Int get() = R.id.action_zenreMexLoadingFragment_to_levelUpFragment

    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. A type implementing neither makes every read of arguments throw before
        // any Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
            result.putParcelable("exerciseResult", this.exerciseResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
            result.putSerializable("exerciseResult", this.exerciseResult as Serializable)
        } else {
            throw UnsupportedOperationException(
                ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // The level-up list is the value only this step carries, and it follows the same
        // Parcelable-first rule.
        if (Parcelable::class.java.isAssignableFrom(LevelUpList::class.java)) {
            result.putParcelable("levelUpList", this.levelUpList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LevelUpList::class.java)) {
            result.putSerializable("levelUpList", this.levelUpList as Serializable)
        } else {
            throw UnsupportedOperationException(
                LevelUpList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }
}
