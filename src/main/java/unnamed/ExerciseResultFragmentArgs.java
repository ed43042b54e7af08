/*
 * Carries the two required navigation arguments for the exercise result screen, an exercise start
 * model and an exercise result, both held as public final fields. fromBundle reads them from a
 * Bundle in a fixed order: the start model's presence, type and null checks, then the same three
 * for the result. It builds the args only when all six pass. Each failed check reports a message
 * and returns null. equals and hashCode compare both fields by value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class ExerciseResultFragmentArgs implements NavArgs {
    public final ExerciseResult exerciseResult;
    public final ExerciseStartModel exerciseStartModel;

    public ExerciseResultFragmentArgs(ExerciseStartModel exerciseStartModel, ExerciseResult exerciseResult) {
        this.exerciseStartModel = exerciseStartModel;
        this.exerciseResult = exerciseResult;
    }

    /**
     * The start model is checked before the result, so a bundle missing both reports only the
     * start model; a null return follows each report call.
     */
    public static final ExerciseResultFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleHelper.containsKey(bundle, ExerciseResultFragmentArgs.class, "exerciseStartModel")) {
            Preconditions.fail("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue");
            return null;
        } else if (!Parcelable.class.isAssignableFrom(ExerciseStartModel.class) && !Serializable.class.isAssignableFrom(ExerciseStartModel.class)) {
            ErrorLog2.report(ExerciseStartModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        } else {
            // The cast happens before the null check, so a value of another type under this key
            // fails at the cast, not at the null test.
            ExerciseStartModel exerciseStartModel = (ExerciseStartModel) bundle.get("exerciseStartModel");
            if (exerciseStartModel == null) {
                Preconditions.fail("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.");
                return null;
            } else if (!bundle.containsKey("exerciseResult")) {
                Preconditions.fail("Required argument \"exerciseResult\" is missing and does not have an android:defaultValue");
                return null;
            } else if (!Parcelable.class.isAssignableFrom(ExerciseResult.class) && !Serializable.class.isAssignableFrom(ExerciseResult.class)) {
                ErrorLog2.report(ExerciseResult.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            } else {
                ExerciseResult exerciseResult = (ExerciseResult) bundle.get("exerciseResult");
                if (exerciseResult != null) {
                    return new ExerciseResultFragmentArgs(exerciseStartModel, exerciseResult);
                }
                Preconditions.fail("Argument \"exerciseResult\" is marked as non-null but was passed a null value.");
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseResultFragmentArgs)) {
            return false;
        }
        ExerciseResultFragmentArgs exerciseResultFragmentArgs = (ExerciseResultFragmentArgs) obj;
        // Both fields are dereferenced without null checks; the constructor does not check them,
        // so only args built with non-null fields, as fromBundle ensures, can be compared.
        return this.exerciseStartModel.equals(exerciseResultFragmentArgs.exerciseStartModel) && this.exerciseResult.equals(exerciseResultFragmentArgs.exerciseResult);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; for field hashes 2 and 5 the result is 2 * 31
        // + 5 = 67.
        return (this.exerciseStartModel.hashCode() * 31) + this.exerciseResult.hashCode();
    }

    @Override
    public final String toString() {
        return "SkillInfoDialogFragmentArgs(exerciseStartModel=" + this.exerciseStartModel + ", exerciseResult=" + this.exerciseResult + ")";
    }
}
