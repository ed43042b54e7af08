package app.purchases

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ModelCreator
import com.dalnolix.geonosis.features.purchases.SupportedUpsellPurchaseFlows

/**
 * The constructor is private, so outside code uses DEFAULT.
 */
class DefaultUpsellPurchaseFlow private constructor() : SupportedUpsellPurchaseFlows() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The class has no fields; the constant 1 is the only thing written.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val DEFAULT = DefaultUpsellPurchaseFlow()

        @JvmField
        val CREATOR: Parcelable.Creator<DefaultUpsellPurchaseFlow> = ModelCreator(12)
    }
}
