/*
 * Rebuilds the level-up screen's three navigation arguments from a Bundle, the reverse of what
 * ActionLevelUpToLevelUp.arguments writes. fromBundle checks each key in turn: it must be present,
 * its declared type must be Parcelable or Serializable, and the stored value must be non-null. The
 * first failure throws, so a bundle missing exerciseResult fails there even if levelUpList is also
 * absent. Only when all three pass is a LevelUpFragmentArgs returned.
 */
package app.levelup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable

data class LevelUpFragmentArgs(
    val exerciseStartModel: ExerciseStartModel ,
    val exerciseResult: ExerciseResult,
    val levelUpList: LevelUpList
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelUpFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable or
            // Serializable classes when get is called below.
            bundle.setClassLoader(LevelUpFragmentArgs::class.java.getClassLoader())
            // result and bundle refer to the same Bundle; the code reads through both names.
            var result=bundle
            if(!result.containsKey("exerciseStartModel")){
                throw IllegalArgumentException("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue")
            }
            // The empty branches only decide whether to throw; the value is read the same way with
            // get whichever interface the type implements.
            if(Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)){}
            else if(Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)){}
            else {
                throw UnsupportedOperationException(
                    ExerciseStartModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
            // A key present with a null value passes containsKey but is rejected by the null check
            // that follows.
            val exerciseStartModel: ExerciseStartModel? = result.get("exerciseStartModel") as ExerciseStartModel?
            if (exerciseStartModel == null) {
                throw IllegalArgumentException("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("exerciseResult")) {
                throw IllegalArgumentException("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue")
            }
            if(Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)){}
            else if(Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)){}
            else {
                throw UnsupportedOperationException(
                    ExerciseResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
            val exerciseResult: ExerciseResult? = bundle.get("exerciseResult") as ExerciseResult?
            if (exerciseResult == null) {
                throw IllegalArgumentException("Argument \"exerciseResult\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("levelUpList")) {
                throw IllegalArgumentException("Required argument \"levelUpList\" is missing and does not have an android:defaultValue")
            }
            if(Parcelable::class.java.isAssignableFrom(LevelUpList::class.java)){}
            else if(Serializable::class.java.isAssignableFrom(LevelUpList::class.java)){}
            else {
                throw UnsupportedOperationException(
                    LevelUpList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                );
            }
            // Same null rule as above, but the success path returns inside the if and the throw
            // comes after it.
            val levelUpList: LevelUpList? = bundle.get("levelUpList") as LevelUpList?
            if (levelUpList != null) {
                return LevelUpFragmentArgs(exerciseStartModel, exerciseResult as ExerciseResult, levelUpList)
            }
            throw IllegalArgumentException("Argument \"levelUpList\" is marked as non-null but was passed a null value.")
        }
    }
}
