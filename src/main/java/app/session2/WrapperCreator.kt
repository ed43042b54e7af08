/*
 * Rebuilds PlanWrapper when type is 0, or SingleWrapper for any other type, from a Parcel by
 * reading fields in the order the writer produced them. Both branches read the same layout, except
 * that only the PlanWrapper branch reads a float progress before the tag list. Any change to the
 * order shifts every later read.
 */
package app.session2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SessionButtonStatus
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.parcelize.parcelableCreator

class WrapperCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when(type) {
            0 -> {
                // Each readString, readParcelable and createStringArrayList result is asserted
                // with !!, so a parcel holding null for any of them throws instead of building a
                // wrapper.
                PlanWrapper(
                    parcel.readParcelable(PlanWrapper::class.java.classLoader)!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readParcelable(PlanWrapper::class.java.classLoader)!!, parcel.readParcelable(PlanWrapper::class.java.classLoader)!!,
                    parcelableCreator<SubCategory>().createFromParcel(parcel), parcel.readInt(), parcel.readInt(), SessionButtonStatus.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,  parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.createStringArrayList()!!
                )
            }
            else -> {
                // Same sequence as the PlanWrapper branch, but with no float between
                // selectedDurationMinutes and the tag list.
                SingleWrapper(
                    parcel.readParcelable(SingleWrapper::class.java.classLoader)!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readParcelable(SingleWrapper::class.java.classLoader)!!, parcel.readParcelable(SingleWrapper::class.java.classLoader)!!,
                    parcelableCreator<SubCategory>().createFromParcel(parcel), parcel.readInt(), parcel.readInt(), SessionButtonStatus.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,  parcel.readInt() != 0, parcel.readInt(), parcel.createStringArrayList()!!
                )
            }
        }
    }

    /**
     * Returns a null-filled array whose element type matches the wrapper that createFromParcel
     * builds for the same type value.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when(type) {
            0 -> arrayOfNulls<PlanWrapper>(size)
            else ->arrayOfNulls<SingleWrapper>(size)
        }
    }
}
