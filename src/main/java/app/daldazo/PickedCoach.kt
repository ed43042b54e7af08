/*
 * Parcelable wrapper around one chosen coach. It is written to a parcel as the coach's name alone,
 * and a shared creator factory reads it back.
 */
package app.daldazo

import android.os.Parcel
import android.os.Parcelable
import app.skilldetail.ParcelableCreatorFactory
import com.dalnolix.geonosis.djinni_interfaces.CoachId

data class PickedCoach(
    @JvmField
    val coachId: CoachId
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name string is written, so the reader must rebuild the CoachId from that single
        // value.
        dest.writeString(coachId.name)
    }

    override fun toString(): String {
        return "Picked(coachId=$coachId)"
    }

    companion object {
        // Reading back from a parcel is done by the factory's entry 20
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PickedCoach> =
            ParcelableCreatorFactory(20) as Parcelable.Creator<PickedCoach>
    }
}
