/*
 * Sealed purchase type whose five variants are singleton objects, each made Parcelable through one
 * creator factory. Each object writes a single int marker, and its CREATOR skips that int and
 * returns the existing object, so equality and identity checks still hold after unparceling. The
 * marker's value is never inspected, so the variant comes from which CREATOR the reader uses.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

// Creator for a singleton subtype: reads the marker int written by writeToParcel and returns the instance.
private inline fun <reified T : PurchaseType> makeParcelable(crossinline instance: () -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T {
            // Discards the marker so the read position moves past the int writeToParcel wrote,
            // keeping later reads aligned.
            parcel.readInt()
            return instance()
        }

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

@Keep
sealed class PurchaseType : Parcelable {
    @Keep
    object Normal : PurchaseType() {
        @JvmField val CREATOR = makeParcelable { Normal }

        override fun describeContents(): Int = 0

        /**
         * Every variant writes the same value 1, so it carries no type information.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object DebugForceCarousel : PurchaseType() {
        @JvmField val CREATOR = makeParcelable { DebugForceCarousel }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object DebugForceTrialDonation : PurchaseType() {
        @JvmField val CREATOR = makeParcelable { DebugForceTrialDonation }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object PostSignUp : PurchaseType() {
        @JvmField val CREATOR = makeParcelable { PostSignUp }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }

    @Keep
    object Lifetime : PurchaseType() {
        @JvmField val CREATOR = makeParcelable { Lifetime }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeInt(1)
    }
}
