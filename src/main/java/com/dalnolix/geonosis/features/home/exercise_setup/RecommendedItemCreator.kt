/*
 * Rebuilds a RecommendedItem from a Parcel by reading one int for forceDarkTheme, where any
 * non-zero value means true.
 */
package com.dalnolix.geonosis.features.home.exercise_setup

import android.os.Parcel
import android.os.Parcelable

class RecommendedItemCreator :
  Parcelable.Creator<ExerciseSetupNavData.RecommendedItem> {
  override fun createFromParcel(parcel: Parcel): ExerciseSetupNavData.RecommendedItem? {
    return ExerciseSetupNavData.RecommendedItem(parcel.readInt() != 0)
  }

  override fun newArray(size: Int): Array<ExerciseSetupNavData.RecommendedItem?>? {
    return arrayOfNulls(size)
  }
}
