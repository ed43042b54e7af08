/*
 * Singleton PostOnboardingRecommendation for the case with no recommendation. It parcels as the
 * single integer 1, and its CREATOR is MivoViaParcelCreator built with argument 2.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign

import android.os.Parcel
import android.os.Parcelable
import app.mivovia.MivoViaParcelCreator

object NoRecommendation : PostOnboardingRecommendation() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoRecommendation> = MivoViaParcelCreator(2)
}
