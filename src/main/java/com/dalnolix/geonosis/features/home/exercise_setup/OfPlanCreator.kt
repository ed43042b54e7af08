/*
 * Rebuilds an OfPlan from a Parcel, reading the plan, then forceDarkTheme and autoStart as ints,
 * then transitionType, then source; reads must follow the order in which these were written.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import android.os.Parcel
import android.os.Parcelable
import app.session2.PlanWrapper

class OfPlanCreator : Parcelable.Creator<ExerciseSetupNavData.OfPlan> {
    override fun createFromParcel(parcel: Parcel): ExerciseSetupNavData.OfPlan? {
        // Any non-zero int reads as true; a null transitionType or source throws at the !!.
        return ExerciseSetupNavData.OfPlan(
            plan = PlanWrapper.CREATOR.createFromParcel(parcel),
            forceDarkTheme = parcel.readInt() != 0,
            autoStart = parcel.readInt() != 0,
            transitionType = parcel.readParcelable<TransitionData?>(
                ExerciseSetupNavData.OfPlan::class.java.classLoader
            )!!,
            source = parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<ExerciseSetupNavData.OfPlan?>? {
        return arrayOfNulls(size)
    }
}
