/*
 * Rebuilds the setup screen's parcelable types from a Parcel, picking the type by the kind number
 * fixed at construction; EmptyRouteParcelable's CREATOR uses kind 0.
 */
package app.exercise.setup

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ProStatus
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory

// Parcel creator shared by several parcelable types; kind selects the type.
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    /**
     * Reads must follow the exact order and types that the matching writer used. Kind 1, for
     * example, expects a RectF, then a string turned into ProStatus by valueOf, then the sleep
     * category string. A null read fails at its non-null assertion.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> {
            parcel.readInt()
            EmptyRouteParcelable
        }
        1 -> HeroTransition(
            parcel.readParcelable<RectF>(HeroTransition::class.java.classLoader)!!,
            ProStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!,
        )
        2 -> LegacySmallCardTransition(
            parcel.readParcelable<RectF>(LegacySmallCardTransition::class.java.classLoader)!!
        )
        3 -> SmallCardTransition(
            parcel.readParcelable<RectF>(SmallCardTransition::class.java.classLoader)!!
        )
        else -> SubCategory(parcel.readString()!!, parcel.readString()!!)
    } as T

    /**
     * Any kind above 3 falls through to SubCategory, matching createFromParcel.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<EmptyRouteParcelable>(size)
        1 -> arrayOfNulls<HeroTransition>(size)
        2 -> arrayOfNulls<LegacySmallCardTransition>(size)
        3 -> arrayOfNulls<SmallCardTransition>(size)
        else -> arrayOfNulls<SubCategory>(size)
    } as Array<T?>
}
