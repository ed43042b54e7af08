/*
 * Parcelable pair of an exercise ID and a description, with value equality on both fields.
 * writeToParcel writes the ID as a string and then the description as a nested parcelable. Reading
 * is done by the shared MivoViaParcelCreator built with argument 3, which has to read the fields
 * in that same order.
 */
package app.mivovia

import android.os.Parcel
import android.os.Parcelable
import app.mivovia.subtitle.UIText

class RecommendationItem(
    val exerciseId: String,
    val description: UIText
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationItem) return false

        if (exerciseId != other.exerciseId) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = exerciseId.hashCode()
        // With an exerciseId hash of 2 and a description hash of 5, the result is 31*2+5=67.
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendationItem(exerciseId=$exerciseId, description=$description)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exerciseId)
        dest.writeParcelable(description, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationItem> = MivoViaParcelCreator(3)
    }
}
