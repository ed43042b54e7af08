/*
 * A stateless banner purchase flow with a single shared instance, which parcels as one marker int.
 */
package app.purchases

import android.os.Parcel
import android.os.Parcelable
import com.dalnolix.geonosis.features.purchases.SupportedBannerPurchaseFlows

class DefaultBannerPurchaseFlow private constructor() : SupportedBannerPurchaseFlows() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker is the only payload. CREATOR reads it back and discards it.
        dest.writeInt(1)
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance, and unparcelling returns it
         * too.
         */
        @JvmField val DEFAULT: DefaultBannerPurchaseFlow = DefaultBannerPurchaseFlow()

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultBannerPurchaseFlow> = object : Parcelable.Creator<DefaultBannerPurchaseFlow> {
            // The written marker int is read so the parcel stays aligned; the one instance is returned.
            override fun createFromParcel(parcel: Parcel): DefaultBannerPurchaseFlow = DEFAULT.also { parcel.readInt() }

            // Used by the Android Parcelable framework when it builds arrays. The slots start out
            // null.
            override fun newArray(size: Int): Array<DefaultBannerPurchaseFlow?> = arrayOfNulls(size)
        }
    }
}
