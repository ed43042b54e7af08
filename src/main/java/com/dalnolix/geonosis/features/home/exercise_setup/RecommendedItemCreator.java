/*
 * Rebuilds RecommendedItem from a Parcel, whose only content is one int-encoded boolean.
 */
package com.dalnolix.geonosis.features.home.exercise_setup;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecommendedItemCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ExerciseSetupNavData.RecommendedItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Any nonzero int reads as true; 0 reads as false.
        return new ExerciseSetupNavData.RecommendedItem(parcel.readInt() != 0);
    }
}
