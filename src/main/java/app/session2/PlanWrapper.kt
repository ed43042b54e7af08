/*
 * Wraps a Plan with its display data so it can move through kotlinx.serialization, where the plan
 * field uses PlanParcelableSerializer, and through Android Parcels. writeToParcel writes the
 * fields in a fixed order that WrapperCreator(0) reads back one by one, so the two must change
 * together.
 */
package app.session2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SessionButtonStatus
import app.mivovia.subtitle.PlanParcelableSerializer
import app.mivovia.subtitle.UIText
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.features.home.exercise_setup.SubCategory
import kotlinx.serialization.Serializable

@Serializable
data class PlanWrapper(@Serializable(with = PlanParcelableSerializer::class) val plan: Plan, val planId: String, val name: String,
             val featuredDescription: UIText, val longDescription: UIText, val subCategory: SubCategory, val contentCardRes:Int,
             val darkContentCardRes:Int,  val availability: SessionButtonStatus, val isFavorited: Boolean, val isNew: Boolean,
             val selectedDurationMinutes: Int, val progress:Float, val tags: List<String>) : ParcelableModel, ExerciseWrapper {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as ints 1/0 and availability as its enum name; the creator reads them back
     * with != 0 and SessionButtonStatus.valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(plan, flags)
        dest.writeString(planId)
        dest.writeString(name)
        dest.writeParcelable(featuredDescription, flags)
        dest.writeParcelable(longDescription, flags)
        // SubCategory writes itself inline rather than through writeParcelable, so no class name
        // precedes it and the reader must call its creator directly.
        subCategory.writeToParcel(dest, flags)
        dest.writeInt(contentCardRes)
        dest.writeInt(darkContentCardRes)
        dest.writeString(availability.name)
        dest.writeInt(if (isFavorited) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeInt(selectedDurationMinutes)
        dest.writeFloat(progress)
        dest.writeStringList(tags)
    }

    companion object {
        /**
         * Type 0 makes the shared WrapperCreator build PlanWrapper; the cast is unchecked because
         * WrapperCreator is a Creator<Any>.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PlanWrapper> = WrapperCreator(0) as Parcelable.Creator<PlanWrapper>
    }
}
