package app.purchases

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ModelCreator

data class ProductPrice(
    val fullPrice: Double,
    val introductoryPrice: Double?,
    val currencyCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order: fullPrice, presence flag, optional introductoryPrice, then currencyCode; readers
        // must match it.
        parcel.writeDouble(fullPrice)
        // Parcel has no nullable double, so a 0/1 flag marks whether introductoryPrice follows.
        if (introductoryPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(introductoryPrice)
        }
        parcel.writeString(currencyCode)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductPrice> = ModelCreator(9)
    }

}
