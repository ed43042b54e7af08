/*
 * A stateless upsell purchase flow with a single shared instance, which parcels as one marker int.
 */
package app.purchases

import android.os.Parcel
import android.os.Parcelable
import com.dalnolix.geonosis.features.purchases.SupportedUpsellPurchaseFlows

class DefaultUpsellPurchaseFlow private constructor() : SupportedUpsellPurchaseFlows() {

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
        @JvmField
        val DEFAULT = DefaultUpsellPurchaseFlow()

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultUpsellPurchaseFlow> = object : Parcelable.Creator<DefaultUpsellPurchaseFlow> {
            // The written marker int is read so the parcel stays aligned; the one instance is returned.
            override fun createFromParcel(parcel: Parcel): DefaultUpsellPurchaseFlow = DEFAULT.also { parcel.readInt() }

            override fun newArray(size: Int): Array<DefaultUpsellPurchaseFlow?> = arrayOfNulls(size)
        }
    }
}
