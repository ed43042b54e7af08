/*
 * Navigation directions that carry one exercise start model from the setup screen to the exercise
 * graph destination. getArguments packs the model into a Bundle under the key exerciseStartModel,
 * choosing parcel or serializable storage from the model's class. getActionId returns the fixed
 * destination action. Equality and hash depend only on the carried model, so two directions with
 * equal models are interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;

import java.io.Serializable;
import androidx.navigation.NavDirections;

public final class ExerciseSetupToExerciseGraphAction implements NavDirections {
    public final ExerciseStartModel exerciseStartModel;
    public final int actionId;

    public ExerciseSetupToExerciseGraphAction(ExerciseStartModel exerciseStartModel) {
        this.exerciseStartModel = exerciseStartModel;
        // The action id is the same for every instance; only the model varies.
        this.actionId = R.id.action_exerciseSetupFragment_to_exerciseGraph;
    }

    @Override
    public final Bundle getArguments() {
        Bundle arguments = new Bundle();
        Bundle result;
        // The check is made against the declared class, not the runtime object, so every instance
        // takes the same branch.
        if (Parcelable.class.isAssignableFrom(ExerciseStartModel.class)) {
            arguments.putParcelable("exerciseStartModel", this.exerciseStartModel);
            result = arguments;
        } else if (Serializable.class.isAssignableFrom(ExerciseStartModel.class)) {
            // The cast goes through Object because ExerciseStartModel is not statically
            // Serializable.
            arguments.putSerializable("exerciseStartModel", (Serializable) (Object) this.exerciseStartModel);
            result = arguments;
        } else {
            // When neither interface applies, an error is logged and null is returned instead of a
            // Bundle.
            logging.Logger.logError(
                    ExerciseStartModel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
            result = null;
        }

        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExerciseSetupToExerciseGraphAction) {
                ExerciseSetupToExerciseGraphAction that = (ExerciseSetupToExerciseGraphAction) other;
                // Only the models are compared; a null model in this instance throws
                // NullPointerException.
                if (this.exerciseStartModel.equals(that.exerciseStartModel)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash follows the model, matching equals.
        return this.exerciseStartModel.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionExerciseSetupFragmentToExerciseGraph(exerciseStartModel="
                + this.exerciseStartModel
                + ")";
    }
}
