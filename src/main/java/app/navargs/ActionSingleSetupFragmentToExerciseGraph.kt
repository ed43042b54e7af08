/*
 * Packs one ExerciseStartModel into the navigation arguments for the action whose id actionId
 * returns. Each read of arguments builds a new Bundle and stores the model under
 * "exerciseStartModel", as Parcelable when its class implements Parcelable and otherwise as
 * Serializable.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionSingleSetupFragmentToExerciseGraph(val exerciseStartModel: ExerciseStartModel) :
    NavDirections {
    override val actionId: Int get() = R.id.action_single_setup_fragment_to_exerciseGraph

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable wins when the class implements both. When it implements neither, the
        // exception is thrown on reading arguments, not when the object is constructed.
        if (!Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                bundle.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ExerciseStartModel::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
        } else {
            bundle.putParcelable(
                "exerciseStartModel", this.exerciseStartModel as Parcelable
            )
        }
        return bundle
    }
}
