package app.purchases

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ModelCreator
import com.dalnolix.geonosis.features.purchases.SupportedBannerPurchaseFlows

/**
 * The constructor is private, so outside code uses DEFAULT.
 */
class DefaultBannerPurchaseFlow private constructor() : SupportedBannerPurchaseFlows() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The class has no fields; the constant 1 is the only thing written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField val DEFAULT: DefaultBannerPurchaseFlow = DefaultBannerPurchaseFlow()

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultBannerPurchaseFlow> = ModelCreator(10)
    }
}
