/*
 * Composite is a UIText built from other UIText parts. It is serialized through
 * CompositeSerializer and parcelled as a count followed by each part.
 */
package app.mivovia.subtitle

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = CompositeSerializer::class)
data class Composite(val parts: List<UIText>) : UIText() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Composite> = object : Parcelable.Creator<Composite> {
            override fun createFromParcel(parcel: Parcel): Composite {
                // Reads in the order writeToParcel writes: the count first, then that many parts.
                val size = parcel.readInt()
                val parts = ArrayList<UIText>(size)
                repeat(size) {
                    // writeParcelable stores each part's class name, so readParcelable can rebuild
                    // the part through that class's own CREATOR.
                    parts.add(parcel.readParcelable<UIText>(Composite::class.java.classLoader)!!)
                }
                return Composite(parts)
            }

            override fun newArray(size: Int): Array<Composite?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(parts.size)
        for (part in parts) {
            dest.writeParcelable(part, flags)
        }
    }
}
