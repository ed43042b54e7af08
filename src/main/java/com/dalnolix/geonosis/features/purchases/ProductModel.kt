/*
 * Wraps a purchasable product, keeping the optional RevenueCat package beside its id, price and
 * period, and formats every price through formatCurrency using price.currencyCode.
 */
package com.dalnolix.geonosis.features.purchases

import android.os.Parcelable
import com.revenuecat.purchases.Package
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlin.math.roundToInt
import app.purchases.ProductPrice
import unnamed.formatCurrency

@Parcelize
data class ProductModel(
    val rcPackage: @RawValue Package?,
    val productId: String,
    val price: ProductPrice,
    val trialDurationInDays: Int?,
    val subscriptionPeriod: String,
    val subscriptionOptionId: String? = null,
) : Parcelable {
    /**
     * Null-safe chain: a missing package, product or subscription options makes both offer checks
     * return false.
     */
    fun hasIntroOffer(): Boolean = rcPackage?.product?.subscriptionOptions?.introOffer != null

    fun hasFreeTrial(): Boolean = rcPackage?.product?.subscriptionOptions?.freeTrial != null

    fun formattedPrice(amount: Double, minFractionDigits: Boolean = false): String =
        amount.formatCurrency(price.currencyCode, minFractionDigits)

    fun formattedFullPrice(minFractionDigits: Boolean = false): String =
        formattedPrice(price.fullPrice, minFractionDigits)

    /**
     * Uses fullPrice when introductoryPrice is null.
     */
    fun formattedIntroPrice(minFractionDigits: Boolean = false): String =
        formattedPrice(price.introductoryPrice ?: price.fullPrice, minFractionDigits)

    /**
     * Splits price.fullPrice over 12 months, e.g. 60.0 becomes 5 in the product's currency.
     */
    fun pricePerMonth(): String = (price.fullPrice / 12).formatCurrency(price.currencyCode, false)

    /**
     * Percent saved against basePrice, e.g. fullPrice 30 and basePrice 60 give 100 - 50 = "50%". A
     * higher fullPrice gives a negative percent, and basePrice must be non-zero.
     */
    fun formattedDiscountPercentAgainst(basePrice: Double): String =
        "${100 - (price.fullPrice * 100 / basePrice).roundToInt()}%"
}
