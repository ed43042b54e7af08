/*
 * Rebuilds an ExerciseStartModel from a Parcel by reading each field in a fixed sequence, so every
 * read must stay in step with the writer; one read too many or too few shifts every later value.
 */
package app.exercise

import android.os.Parcel
import android.os.Parcelable
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import kotlinx.parcelize.parcelableCreator

/** Reads an ExerciseStartModel in the order its writeToParcel writes it. */
class ExerciseStartModelCreator : Parcelable.Creator<ExerciseStartModel> {
    override fun createFromParcel(parcel: Parcel): ExerciseStartModel {
        val planId = parcel.readString()
        val singleId = parcel.readString()
        val exerciseType = parcel.readParcelable<ExerciseType>(ExerciseType::class.java.classLoader)!!
        val isFavorited = parcel.readInt() != 0
        val exerciseModel = parcelableCreator<ExerciseModel>().createFromParcel(parcel)
        val selectedDurationIndex = parcel.readInt()
        val selectedCoachId = CoachId.valueOf(parcel.readString()!!)
        // Each nullable field is a presence int, then the value only when that int is nonzero; a 0
        // leaves the field null and reads nothing more.
        val hasCompletedBefore = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        val hasStartedBefore = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        val startTimeTrainedInSeconds = if (parcel.readInt() != 0) parcel.readInt() else null
        val startStreak = if (parcel.readInt() != 0) parcel.readInt() else null
        // The last three arguments are read inline in argument order: darkMode as an int flag, the
        // start timestamp as a long, then the image name.
        return ExerciseStartModel(
            planId, singleId, exerciseType, isFavorited, exerciseModel, selectedDurationIndex, selectedCoachId,
            hasCompletedBefore, hasStartedBefore, startTimeTrainedInSeconds, startStreak, parcel.readInt() != 0,
            parcel.readLong(), parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<ExerciseStartModel?> = arrayOfNulls(size)
}
