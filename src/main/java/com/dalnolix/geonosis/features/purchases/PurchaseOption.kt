/*
 * Models the purchase offers as a sealed set of variants, each bundling several ProductModel
 * values that travel together in a Parcel. Each variant flattens itself by asking every product to
 * write itself in declaration order. Each restores through its companion CREATOR, which must read
 * the products back in that same order. Variants with identical fields stay separate types so that
 * a `when` over the sealed class can tell the offers apart.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class PurchaseOption : Parcelable {
    @Keep
    data class TrialSelection(val intro0: ProductModel, val intro5: ProductModel, val intro25: ProductModel, val intro70: ProductModel, val free30d: ProductModel) :
        PurchaseOption() {

        /**
         * Zero signals that the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Writes no variant tag. When the value is written through Parcel.writeParcelable, the
         * class name is recorded first and picks the CREATOR used to read it back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Order matters here: intro0, intro5, intro25, intro70, then free30d. Reordering these
            // lines without changing the reader would corrupt every later field.
            intro0.writeToParcel(parcel, flags)
            intro5.writeToParcel(parcel, flags)
            intro25.writeToParcel(parcel, flags)
            intro70.writeToParcel(parcel, flags)
            free30d.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrialSelection> = TrialSelectionCreator()
        }
    }

    @Keep
    data class TrialDonation(val intro0: ProductModel, val intro5: ProductModel,
                             val intro25: ProductModel, val intro70: ProductModel) : PurchaseOption() {

        override fun describeContents() = 0

        /**
         * Uses the same layout as TrialSelection without the final free30d product, so four
         * products are written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            intro0.writeToParcel(parcel, flags)
            intro5.writeToParcel(parcel, flags)
            intro25.writeToParcel(parcel, flags)
            intro70.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrialDonation> = TrialDonationCreator()
        }
    }

    @Keep
    data class Focused30dTrial(val intro0: ProductModel, val intro5: ProductModel,
                             val intro25: ProductModel, val intro70: ProductModel,
                             val free30dayTrial: ProductModel) : PurchaseOption() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            intro0.writeToParcel(parcel, flags)
            intro5.writeToParcel(parcel, flags)
            intro25.writeToParcel(parcel, flags)
            intro70.writeToParcel(parcel, flags)
            free30dayTrial.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Focused30dTrial> = Focused30dTrialCreator()
        }
    }

    @Keep
    data class Focused30dTrialV2(val intro0: ProductModel, val intro5: ProductModel,
                               val intro25: ProductModel, val intro70: ProductModel,
                               val free30dayTrial: ProductModel) : PurchaseOption() {

        override fun describeContents() = 0

        /**
         * Writes the same five products in the same order as Focused30dTrial, so the two parcel
         * layouts are identical.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            intro0.writeToParcel(parcel, flags)
            intro5.writeToParcel(parcel, flags)
            intro25.writeToParcel(parcel, flags)
            intro70.writeToParcel(parcel, flags)
            free30dayTrial.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Focused30dTrialV2> = Focused30dTrialV2Creator()
        }
    }


    /**
     * Its fields and write order match Focused30dTrial, so only the type distinguishes this offer.
     */
    @Keep
    data class BalanceAllAccess(val intro0: ProductModel, val intro5: ProductModel,
                               val intro25: ProductModel, val intro70: ProductModel,
                               val free30dayTrial: ProductModel) : PurchaseOption() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            intro0.writeToParcel(parcel, flags)
            intro5.writeToParcel(parcel, flags)
            intro25.writeToParcel(parcel, flags)
            intro70.writeToParcel(parcel, flags)
            free30dayTrial.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BalanceAllAccess> = BalanceAllAccessCreator()
        }
    }
}
