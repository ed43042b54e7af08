/*
 * Parcelable variant of PostOnboardingRecommendation holding exactly three RecommendationItems,
 * with value equality over all three in order. writeToParcel writes each item's fields back to
 * back instead of as nested parcelables. The reader is the MivoViaParcelCreator built with
 * argument 1, and it has to read the first, second and third items' fields in that same order.
 * Swapping two items changes equality, the hash and the parcel layout.
 */
package com.dalnolix.geonosis.features.recommended_plan.redesign

import android.os.Parcel
import android.os.Parcelable
import app.mivovia.MivoViaParcelCreator
import app.mivovia.RecommendationItem

class MultiRecommendations(
    val firstRec: RecommendationItem,
    val secondRec: RecommendationItem,
    val thirdRec: RecommendationItem
) : PostOnboardingRecommendation() {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiRecommendations) return false

        if (firstRec != other.firstRec) return false
        if (secondRec != other.secondRec) return false
        if (thirdRec != other.thirdRec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = firstRec.hashCode()
        result = 31 * result + secondRec.hashCode()
        // With item hashes 1, 2 and 3, the result is 31*1+2=33, and then 31*33+3=1026.
        result = 31 * result + thirdRec.hashCode()
        return result
    }

    override fun toString(): String {
        return "MultiRecommendations(" +
                "firstRec=$firstRec, " +
                "secondRec=$secondRec, " +
                "thirdRec=$thirdRec" +
                ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each call writes the exerciseId and then the description, with no class name or count in
        // front.
        firstRec.writeToParcel(dest, flags)
        secondRec.writeToParcel(dest, flags)
        thirdRec.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiRecommendations> = MivoViaParcelCreator(1)
    }
}
