/*
 * A banner purchase flow that carries an offering id and a sale package name, parcelled as two
 * strings.
 */
package app.purchases

import android.os.Parcel
import android.os.Parcelable
import com.dalnolix.geonosis.features.purchases.SupportedBannerPurchaseFlows

data class LifetimeBannerPurchaseFlow(
    val offeringId: String,
    val salePackageName: String,
) : SupportedBannerPurchaseFlows() {

    override fun describeContents(): Int = 0

    /**
     * The text starts with "Lifetime(" and names no class, so it reads the same as the upsell
     * variant in logs.
     */
    override fun toString(): String =
        "Lifetime(offeringId=$offeringId, salePackageName=$salePackageName)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offeringId)
        // The order of these writes must match the reads in createFromParcel.
        dest.writeString(salePackageName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LifetimeBannerPurchaseFlow> = object : Parcelable.Creator<LifetimeBannerPurchaseFlow> {
            override fun createFromParcel(parcel: Parcel): LifetimeBannerPurchaseFlow =
                LifetimeBannerPurchaseFlow(offeringId = parcel.readString()!!, salePackageName = parcel.readString()!!)

            override fun newArray(size: Int): Array<LifetimeBannerPurchaseFlow?> = arrayOfNulls(size)
        }
    }
}
