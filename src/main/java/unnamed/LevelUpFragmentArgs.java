/*
 * Holds the three required, non-null navigation arguments of the level-up screen. fromBundle reads
 * them in a fixed order: exerciseStartModel, then exerciseResult, then levelUpList. Each key is
 * checked for presence, then for a Parcelable or Serializable type, then for a non-null value. The
 * first failed check is reported and null is returned. equals, hashCode and toString are built
 * from all three values.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.enums.LevelUpList;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class LevelUpFragmentArgs implements NavArgs {
    public final ExerciseStartModel exerciseStartModel;
    public final ExerciseResult exerciseResult;
    public final LevelUpList levelUpList;

    public LevelUpFragmentArgs(ExerciseStartModel exerciseStartModel, ExerciseResult exerciseResult, LevelUpList levelUpList) {
        this.exerciseStartModel = exerciseStartModel;
        this.exerciseResult = exerciseResult;
        this.levelUpList = levelUpList;
    }

    /**
     * Returns a new instance only when all three keys are present and non-null. Otherwise it
     * reports the first problem found and returns null, so callers must handle a null result.
     */
    public static final LevelUpFragmentArgs fromBundle(Bundle bundle) {
        // The first key's presence is checked through BundleUtils.hasArgument, while the later
        // keys use containsKey directly.
        if (BundleUtils.hasArgument(bundle, LevelUpFragmentArgs.class, "exerciseStartModel")) {
            // The type check runs only after the key is known to be present, so a missing key is
            // reported as missing rather than as an unsupported type.
            if (!Parcelable.class.isAssignableFrom(ExerciseStartModel.class) && !Serializable.class.isAssignableFrom(ExerciseStartModel.class)) {
                ErrorLog2.unsupported(ExerciseStartModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
            // Bundle.get returns null for a key that was stored as null, and that case is reported
            // separately below. A value of some other type would throw at this cast.
            ExerciseStartModel exerciseStartModel = (ExerciseStartModel) bundle.get("exerciseStartModel");
            if (exerciseStartModel != null) {
                if (bundle.containsKey("exerciseResult")) {
                    if (!Parcelable.class.isAssignableFrom(ExerciseResult.class) && !Serializable.class.isAssignableFrom(ExerciseResult.class)) {
                        ErrorLog2.unsupported(ExerciseResult.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        return null;
                    }
                    ExerciseResult exerciseResult = (ExerciseResult) bundle.get("exerciseResult");
                    if (exerciseResult != null) {
                        // A missing levelUpList is reported before its type is checked, following
                        // the same order as the other two keys.
                        if (!bundle.containsKey("levelUpList")) {
                            unnamed.Preconditions.reportArgument("Required argument \"levelUpList\" is missing and does not have an android:defaultValue");
                            return null;
                        }
                        if (!Parcelable.class.isAssignableFrom(LevelUpList.class) && !Serializable.class.isAssignableFrom(LevelUpList.class)) {
                            ErrorLog2.unsupported(LevelUpList.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        LevelUpList levelUpList = (LevelUpList) bundle.get("levelUpList");
                        if (levelUpList != null) {
                            return new LevelUpFragmentArgs(exerciseStartModel, exerciseResult, levelUpList);
                        }
                        unnamed.Preconditions.reportArgument("Argument \"levelUpList\" is marked as non-null but was passed a null value.");
                        return null;
                    }
                    unnamed.Preconditions.reportArgument("Argument \"exerciseResult\" is marked as non-null but was passed a null value.");
                    return null;
                }
                unnamed.Preconditions.reportArgument("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue");
                return null;
            }
            unnamed.Preconditions.reportArgument("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.");
            return null;
        }
        unnamed.Preconditions.reportArgument("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All three fields must be equal. The calls assume non-null fields, which fromBundle
        // guarantees but the constructor does not check.
        return obj instanceof LevelUpFragmentArgs && exerciseStartModel.equals(((LevelUpFragmentArgs) obj).exerciseStartModel) && exerciseResult.equals(((LevelUpFragmentArgs) obj).exerciseResult) && levelUpList.equals(((LevelUpFragmentArgs) obj).levelUpList);
    }

    @Override
    public final int hashCode() {
        // Example: with field hashes start=1, result=2 and list=3, the result is (2 + 1*31)*31 + 3
        // = 1026.
        return ((exerciseResult.hashCode() + (exerciseStartModel.hashCode() * 31)) * 31) + levelUpList.hashCode();
    }

    @Override
    public final String toString() {
        return "LevelUpFragmentArgs(exerciseStartModel=" + exerciseStartModel + ", exerciseResult=" + exerciseResult + ", levelUpList=" + levelUpList + ")";
    }
}
