/*
 * Holds the three navigation arguments of the completed-session screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn: exerciseStartModel, then exerciseResult, then
 * weekData. It throws IllegalArgumentException when a key is absent or holds null, and
 * UnsupportedOperationException when a declared type is neither Parcelable nor Serializable.
 * equals, hashCode and toString are written by hand so that the weekData array is compared, hashed
 * and printed by its contents; the generated data-class versions would use array identity.
 */
package app.zenremex

import android.os.Bundle
import android.os.Parcelable
import com.dalnolix.geonosis.djinni_interfaces.DailySessionDay
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.io.Serializable
import androidx.navigation.NavArgs

data class CompletedSessionFragmentArgs(
    @JvmField val exerciseStartModel: ExerciseStartModel,
    @JvmField val exerciseResult: ExerciseResult,
    @JvmField val weekData: Array<DailySessionDay>
) : NavArgs {
    override fun toString(): String =
        "CompletedDailySessionFragmentArgs(exerciseStartModel=" + exerciseStartModel +
                ", exerciseResult=" + exerciseResult + ", weekData=" + weekData.contentToString() + ")"

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination. Because it uses contentHashCode, it agrees
        // with equals: two args built from separate but equal arrays get the same hash.
        return (exerciseStartModel.hashCode() * 31 + exerciseResult.hashCode()) * 31 + weekData.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        // The same instance returns true at once; otherwise every field must match, checked in
        // declaration order.
        if (this !== other) {
            if (other !is CompletedSessionFragmentArgs) {
                return false
            }
            if (exerciseStartModel != other.exerciseStartModel) {
                return false
            }
            if (exerciseResult != other.exerciseResult) {
                return false
            }
            // Arrays are compared by content
            if (!weekData.contentEquals(other.weekData)) {
                return false
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CompletedSessionFragmentArgs {
            // The class loader is set before any get call so that the app's Parcelable classes can
            // be unmarshalled from the bundle.
            bundle.classLoader = CompletedSessionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("exerciseStartModel")) {
                throw IllegalArgumentException(
                    "Required argument \"exerciseStartModel\" is " + "missing and does not have an android:defaultValue"
                )
            }
            // The check looks at the declared class, not the stored value, so it gives the same
            // result for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    ExerciseStartModel::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    ExerciseStartModel::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                )
            }
            // A key that exists but maps to null is rejected here, separately from the missing-key
            // error above. A value of another type throws ClassCastException at the cast.
            val exerciseStartModel = bundle.get("exerciseStartModel") as ExerciseStartModel?
                ?: throw IllegalArgumentException(
                    "Argument \"exerciseStartModel\" is marked as non-null but was passed a null value."
                )
            if (!bundle.containsKey("exerciseResult")) {
                throw IllegalArgumentException(
                    "Required argument \"exerciseResult\" is " + "missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(ExerciseResult::class.java) && !Serializable::class.java.isAssignableFrom(
                    ExerciseResult::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    ExerciseResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val exerciseResult = bundle.get("exerciseResult") as ExerciseResult?
                ?: throw IllegalArgumentException(
                    "Argument \"exerciseResult\" is " + "marked as non-null but was passed a null value."
                )
            if (!bundle.containsKey("weekData")) {
                throw IllegalArgumentException("Required argument \"weekData\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray returns a plain Parcelable array, so each element is cast on its
            // own. An element of another type throws ClassCastException, while an empty array
            // gives an empty weekData that is accepted.
            val parcelableArray = bundle.getParcelableArray("weekData")
            val weekData: Array<DailySessionDay>?
            if (parcelableArray != null) {
                val list = ArrayList<DailySessionDay>(parcelableArray.size)
                for (parcelable in parcelableArray) {
                    list.add(parcelable as DailySessionDay)
                }
                weekData = list.toTypedArray()
            } else {
                weekData = null
            }
            // Reached when the weekData key exists but getParcelableArray returned null.
            if (weekData == null) {
                throw IllegalArgumentException("Argument \"weekData\" is marked as non-null but was passed a null value.")
            }
            return CompletedSessionFragmentArgs(exerciseStartModel, exerciseResult, weekData)
        }
    }
}
