/*
 * Rebuilds an OfSingle from a Parcel, reading the single, then forceDarkTheme and autoStart as
 * ints, then transitionType, then source; reads must follow the order in which these were written.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import android.os.Parcel
import android.os.Parcelable
import app.session2.SingleWrapper
import kotlinx.parcelize.parcelableCreator

class OfSingleCreator : Parcelable.Creator<ExerciseSetupNavData.OfSingle> {
    override fun createFromParcel(parcel: Parcel): ExerciseSetupNavData.OfSingle? {
        // The SingleWrapper creator is found through parcelize's parcelableCreator. A non-zero int
        // means true, and a null transitionType or source throws.
        return ExerciseSetupNavData.OfSingle(
            single = parcelableCreator<SingleWrapper>().createFromParcel(parcel),
            forceDarkTheme = parcel.readInt() != 0,
            autoStart = parcel.readInt() != 0,
            transitionType = parcel.readParcelable<TransitionData?>(
                ExerciseSetupNavData.OfSingle::class.java.classLoader
            )!!,
            source = parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<ExerciseSetupNavData.OfSingle?>? {
        return arrayOfNulls(size)
    }
}
