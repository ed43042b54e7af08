/*
 * Packs everything needed to start an exercise session into a Parcelable value for passing between
 * Android components. writeToParcel writes the fields in one fixed order, with booleans as 0/1
 * ints and nullable fields behind a presence flag, while the CREATOR object rebuilds instances. A
 * Parcel is read in sequence, so any reader must take the values back in exactly this order.
 */
package com.dalnolix.geonosis.features.exercise

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dalnolix.geonosis.djinni_interfaces.CoachId

import app.exercise.ExerciseStartModelCreator

import app.exercise.ExerciseModel
import app.exercise.ExerciseType

@Keep
data class ExerciseStartModel(
    val planId: String?,
    val singleId: String?,
    val exerciseType: ExerciseType,
    val isFavorited: Boolean,
    val exerciseModel: ExerciseModel,
    val selectedDurationIndex: Int,
    val selectedCoachId: CoachId,
    val hasCompletedBefore: Boolean?,
    val hasStartedBefore: Boolean?,
    var startTimeTrainedInSeconds: Int?,
    var startStreak: Int?,
    val darkMode: Boolean,
    val startTimestampInMillis: Long,
    val imageName: String
) : Parcelable {

    // Resolved once at construction from the selected duration index
    val selectedDurationInMinutes: Int = exerciseModel.supportedDurationInMinutes[selectedDurationIndex]

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planId)
        parcel.writeString(singleId)
        parcel.writeParcelable(exerciseType, flags)
        parcel.writeInt(if (isFavorited) 1 else 0)
        // The model writes itself inline instead of going through writeParcelable, so no class
        // name comes before its fields.
        exerciseModel.writeToParcel(parcel, flags)
        parcel.writeInt(selectedDurationIndex)
        parcel.writeString(selectedCoachId.name)
        // Nullable values are preceded by a presence flag: false is written as 1 then 0, and null
        // as a single 0.
        hasCompletedBefore?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        hasStartedBefore?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        startTimeTrainedInSeconds?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        startStreak?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (darkMode) 1 else 0)
        parcel.writeLong(startTimestampInMillis)
        parcel.writeString(imageName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExerciseStartModel> =
            ExerciseStartModelCreator()
    }
}
