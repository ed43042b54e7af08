/*
 * A Parcelable model with no fields that writes nothing to the parcel; its CREATOR is
 * IndexedCreator(5).
 */
package parcel

import parcelize.IndexedCreator

import android.os.Parcel
import android.os.Parcelable

class EmptyParcelable : ParcelableModel {
	override fun describeContents(): Int = 0
	override fun writeToParcel(dest: Parcel, flags: Int) = Unit
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<EmptyParcelable> = IndexedCreator(5)
	}
}
