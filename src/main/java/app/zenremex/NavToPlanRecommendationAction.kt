/*
 * A navigation action that carries the start model and the result of a finished exercise and packs
 * them into a Bundle under the keys exerciseStartModel and exerciseResult. toBundle stores each
 * value with putParcelable when its declared type is Parcelable, with putSerializable when it is
 * only Serializable, and throws UnsupportedOperationException when it is neither.
 */
package app.zenremex

import android.os.Bundle
import android.os.Parcelable
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable
import app.exercise.setup.NavigationAction

public data class NavToPlanRecommendationAction(
    public val exerciseStartModel: ExerciseStartModel,
    public val exerciseResult: ExerciseResult,
) : NavigationAction {
    /**
     * A fixed resource id, the same for every instance.
     */
    public override val actionId: Int
        get() = 2131361859

    public override fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when a type is both Parcelable and Serializable. The check is on the
        // declared class, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            result.putParcelable("exerciseStartModel", this.exerciseStartModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
            result.putSerializable("exerciseStartModel", this.exerciseStartModel as Serializable)
        } else {
            throw UnsupportedOperationException(ExerciseStartModel::class.java.name + " must implement Parcelable or " +
                    "Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
            result.putParcelable("exerciseResult", this.exerciseResult as Parcelable)
            // Returns early, so the Serializable path below runs only when ExerciseResult is not
            // Parcelable.
            return result
        }
        if (!Serializable::class.java.isAssignableFrom(ExerciseResult::class.java)) {
            throw UnsupportedOperationException(ExerciseResult::class.java.name + " must implement Parcelable or " +
                    "Serializable or must be an Enum.")
        }
        result.putSerializable("exerciseResult", this.exerciseResult as Serializable)
        return result
    }

    override fun toString(): String =
        "ActionCompletedDailySessionFragmentToNextPlanRecommendationFragment(exerciseStartModel=" + exerciseStartModel +
                ", exerciseResult=" + exerciseResult + ")"
}
