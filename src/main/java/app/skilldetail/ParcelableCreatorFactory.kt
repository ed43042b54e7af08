package app.skilldetail

import android.os.Parcel
import android.os.Parcelable
import app.daldazo.PickedCoach
import com.dalnolix.geonosis.djinni_interfaces.CoachId

/**
 * Reads back the parcelables that name it as their creator, by kind: 20 is PickedCoach, whose
 * parcel holds the coach's name. Kinds without a reader here throw.
 */
class ParcelableCreatorFactory(private val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(source: Parcel): Any = when (kind) {
        20 -> PickedCoach(CoachId.valueOf(source.readString()!!))
        else -> throw IllegalArgumentException("No parcel reader for kind $kind")
    }

    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        20 -> arrayOfNulls<PickedCoach>(size)
        else -> arrayOfNulls<Any>(size)
    }
}
