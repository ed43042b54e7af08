/*
 * Rebuilds OfPlan objects from a Parcel for Android's Parcelable machinery.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnolix.geonosis.helpers.ExerciseWrapper;

public final class OfPlanCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ExerciseSetupNavData.OfPlan[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws NullPointerException at once if parcel is null.
        parcel.getClass();
        // Reads in a fixed order: plan wrapper, two ints turned into booleans (nonzero means
        // true), transition data, then source; the writer must use this same order.
        return new ExerciseSetupNavData.OfPlan(ExerciseWrapper.PlanWrapper.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, (TransitionData) parcel.readParcelable(ExerciseSetupNavData.OfPlan.class.getClassLoader()), parcel.readString());
    }
}
