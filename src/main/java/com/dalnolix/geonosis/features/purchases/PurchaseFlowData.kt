/*
 * Describes, as a sealed Parcelable hierarchy, the data behind each purchase-flow variant. Each
 * variant carries the ProductModel values it needs, and its companion names an offering string and
 * PackageType constants. Callers read the shared sale property without knowing the variant. It is
 * null by default, built only when a saleId is present in BulletPoints and Lifetime, and always
 * present in AnnualSale. @Parcelize generates the Parcelable code, so any instance can be written
 * to a Parcel.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.PackageType
import unnamed.SubscriptionPeriod

sealed class PurchaseFlowData : Parcelable {
    /**
     * The getter defaults to null, so variants with no sale need no override. BulletPoints,
     * AnnualSale and Lifetime replace it.
     */
    open val sale: SaleInfo?
        get() = null

    @Parcelize
    data class NewTrialDonation(
        val mainProduct: ProductModel,
        val introOptions: List<ProductModel>
    ) : PurchaseFlowData() {

        companion object {
            const val OFFERING_NAME = "soft_paywall_2025"

            val DISCOUNTED_YEAR = PackageType.ANNUAL_40_OFF_39_99
            val INTRO_0_PACKAGE = PackageType.TRIAL_YEAR_FREE
            val INTRO_1_PACKAGE = PackageType.TRIAL_YEAR_DONATION_4_99
            val INTRO_2_PACKAGE = PackageType.TRIAL_YEAR_DONATION_24_99
            val INTRO_3_PACKAGE = PackageType.TRIAL_YEAR_DONATION_69_99
        }
    }

    @Parcelize
    data class BulletPoints(
        val product: ProductModel,
        val discountPercent: Int = DISCOUNT_PERCENT,
        val saleId: String? = null,
        val regularAnnualPrice: Double? = null,
    ) : PurchaseFlowData() {
        /**
         * The sale exists only when saleId is non-null. For example, saleId "s1" gives
         * SaleInfo(ANNUAL, "s1"), while the default null saleId gives no sale.
         */
        override val sale: SaleInfo?
            get() = saleId?.let { SaleInfo(SubscriptionPeriod.ANNUAL, it) }

        companion object {
            const val OFFERING_NAME = "soft_paywall_2025"

            const val DISCOUNT_PERCENT = 40
            val PRODUCT_PACKAGE = PackageType.ANNUAL_40_OFF_39_99
        }
    }

    @Parcelize
    data class Discount40Off(
        val product: ProductModel,
    ) : PurchaseFlowData() {

        companion object {
            const val OFFERING_NAME = "soft_paywall_2025"

            val PRODUCT_PACKAGE = PackageType.ANNUAL_40_OFF_39_99
        }
    }

    @Parcelize
    data class AnnualSale(
        val product: ProductModel,
        val regularAnnualPrice: Double,
        val discountPercent: Int,
        val saleId: String
    ) : PurchaseFlowData() {
        /**
         * The type is narrowed to non-null because saleId is required, so code holding an
         * AnnualSale needs no null check.
         */
        override val sale: SaleInfo
            get() = SaleInfo(
                SubscriptionPeriod.ANNUAL,
                saleId
            )

        companion object {
            // Being internal, this is visible only inside this module, unlike the public offering
            // name beside it.
            internal val REGULAR_PRICE_PACKAGE = PackageType.ANNUAL
            const val REGULAR_PRICE_FALLBACK_OFFERING_NAME = "soft_paywall_2025"
        }
    }

    @Parcelize
    data class Retrial(
        val retrialProduct: ProductModel,
        val monthlyProduct: ProductModel
    ) : PurchaseFlowData() {

        companion object {
            const val OFFERING_NAME = "soft_paywall_2025"

            val RETRIAL_PACKAGE = PackageType.TRIAL_7D_39_99_RETRIAL
            val ANNUAL_PACKAGE = PackageType.ANNUAL_23_99
        }
    }

    @Parcelize
    data class Anchoring(
        val trialProduct: ProductModel,
        val monthlyProduct: ProductModel,
        val fullPriceProduct: ProductModel,
        val counterOfferProduct: ProductModel?,
    ) : PurchaseFlowData() {

        companion object {
            const val OFFERING_NAME = "soft_paywall_2025"

            val TRIAL_PACKAGE = PackageType.TRIAL_30D_39_99
            val COUNTER_OFFER_PACKAGE = PackageType.TRIAL_7D_29_99
            val FULL_PRICE_PACKAGE = PackageType.ANNUAL
            val MONTHLY_PACKAGE = PackageType.MONTHLY_4_99

            val MINOR_TRIAL_PACKAGE = PackageType.TRIAL_3D_39_99
        }
    }

    @Parcelize
    data class Lifetime(
        val product: ProductModel,
        val saleProduct: ProductModel,
        val salePercentage: String,
        val saleId: String? = null
    ) : PurchaseFlowData() {
        override val sale: SaleInfo?
            get() = saleId?.let {
                // This uses the LIFETIME period instead of ANNUAL, and like BulletPoints it yields
                // null without a saleId.
                SaleInfo(SubscriptionPeriod.LIFETIME, it)
            }

        companion object {
            internal val PRODUCT_PACKAGE = PackageType.LIFETIME
            internal val SALE_PRODUCT_PACKAGE = PackageType.LIFETIME_SALE
        }
    }
}
