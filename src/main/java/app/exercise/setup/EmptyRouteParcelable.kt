/*
 * A Parcelable singleton whose parcel form is a single int marker, rebuilt by ParcelCreator kind
 * 0.
 */
package app.exercise.setup

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

//  empty route parcelable
@Serializable
object EmptyRouteParcelable : Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyRouteParcelable> = ParcelCreator(0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelCreator kind 0 reads and discards this int, then returns this same object.
        dest.writeInt(1)
    }
}
