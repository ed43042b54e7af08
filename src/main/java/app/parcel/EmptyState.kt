/*
 * A stateless singleton parcels as one marker int; ModelCreator type 0 skips it and returns this
 * same object.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

object EmptyState: Parcelable {
    @JvmField val CREATOR: Parcelable.Creator<EmptyState> = ModelCreator(0) as Parcelable.Creator<EmptyState>
    
    override fun describeContents(): Int = 0

    override fun writeToParcel(p0: Parcel, p1: Int): Unit {
        // Marker int, read back by the creator
        p0.writeInt(1)
    }
}
