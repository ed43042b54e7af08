/*
 * Rebuilds the recommended-plan parcelables from a parcel, choosing the type by the kind fixed at
 * construction. createFromParcel and newArray switch on the same kind, so one class can serve as
 * the creator of all three types.
 */
package app.mivovia

import android.os.Parcel
import android.os.Parcelable
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.features.recommended_plan.redesign.MultiRecommendations
import com.dalnolix.geonosis.features.recommended_plan.redesign.NoRecommendation

/**
 * Reads back what the recommended-plan parcelables write: 1 the three items of
 * MultiRecommendations, 2 the marker int of NoRecommendation, 3 one RecommendationItem.
 */
class MivoViaParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Arguments are evaluated left to right, so the parcel's three items fill the first,
        // second and third slots in turn.
        1 -> MultiRecommendations(readItem(source), readItem(source), readItem(source))
        2 -> {
            // The marker int is read and dropped so the parcel position moves past it.
            source.readInt()
            NoRecommendation
        }
        else -> readItem(source)
    } as T

    /**
     * Both fields are forced non-null, so a missing string or UIText throws NullPointerException.
     */
    private fun readItem(source: Parcel): RecommendationItem = RecommendationItem(
        source.readString()!!,
        source.readParcelable<UIText>(UIText::class.java.classLoader)!!
    )

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        1 -> arrayOfNulls<MultiRecommendations>(size)
        2 -> arrayOfNulls<NoRecommendation>(size)
        else -> arrayOfNulls<RecommendationItem>(size)
    } as Array<T>
}
