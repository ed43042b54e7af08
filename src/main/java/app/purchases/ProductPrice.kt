/*
 * Holds a product's full price, an optional introductory price and a currency code. The value is
 * parcelled with an int flag that marks whether the introductory price is present.
 */
package app.purchases

import android.os.Parcel
import android.os.Parcelable

data class ProductPrice(
    val fullPrice: Double,
    val introductoryPrice: Double?,
    val currencyCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(fullPrice)
        // A flag int comes before the optional double. With a null introductory price, the layout
        // is full price, 0, currency. With 4.99, it is full price, 1, 4.99, currency.
        if (introductoryPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(introductoryPrice)
        }
        parcel.writeString(currencyCode)
    }

    companion object {
        // Reads in writeToParcel's order.
        @JvmField val CREATOR: Parcelable.Creator<ProductPrice> = object : Parcelable.Creator<ProductPrice> {
            override fun createFromParcel(parcel: Parcel): ProductPrice = ProductPrice(
                fullPrice = parcel.readDouble(),
                introductoryPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                currencyCode = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<ProductPrice?> = arrayOfNulls(size)
        }
    }

}
