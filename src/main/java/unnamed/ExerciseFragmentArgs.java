/*
 * Navigation arguments carrying one required ExerciseStartModel. fromBundle reads the model from a
 * Bundle under the key "exerciseStartModel". It checks that the key is present, that the model
 * type can be stored in a Bundle, and that the value is non-null; on any failure it reports
 * through the failure helpers and returns null. Equality, hash code and string form all depend
 * only on the model.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.io.Serializable;
import androidx.navigation.NavArgs;

public final class ExerciseFragmentArgs implements NavArgs {
    public final ExerciseStartModel exerciseStartModel;

    public ExerciseFragmentArgs(ExerciseStartModel object) {
        this.exerciseStartModel = object;
    }

    public static final ExerciseFragmentArgs fromBundle(Bundle bundle) {
        ExerciseStartModel model;
        // The argument has no default, so an absent key is an error rather than a fallback.
        boolean bl = BundleUtils.containsArgument(bundle, ExerciseFragmentArgs.class, "exerciseStartModel");
        if (bl) {
            // This tests the class, not the value, so every call gives the same outcome.
            if (!(Parcelable.class.isAssignableFrom(ExerciseStartModel.class) || Serializable.class.isAssignableFrom(ExerciseStartModel.class))) {
                ErrorLog2.failUnsupportedType(ExerciseStartModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                // null reaches the caller only if failUnsupportedType returns instead of throwing.
                return null;
            }
            model = (ExerciseStartModel)bundle.get("exerciseStartModel");
            if (model == null) {
                Preconditions.failArgument("Argument \"exerciseStartModel\" is marked as non-null but was passed a null value.");
                return null;
            }
        } else {
            Preconditions.failArgument("Required argument \"exerciseStartModel\" is missing and does not have an android:defaultValue");
            return null;
        }
        return new ExerciseFragmentArgs(model);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ExerciseFragmentArgs) {
                ExerciseFragmentArgs other = (ExerciseFragmentArgs)object;
                // Dereferences this model without a check, so it relies on the non-null model that
                // fromBundle ensures; the constructor itself does not check.
                if (this.exerciseStartModel.equals(other.exerciseStartModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exerciseStartModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ExerciseFragmentArgs(exerciseStartModel=" + this.exerciseStartModel + ")";
    }
}
