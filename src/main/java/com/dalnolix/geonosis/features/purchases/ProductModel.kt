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
     * False when rcPackage or any step of the chain is null.
     */
    fun hasIntroOffer(): Boolean = rcPackage?.product?.subscriptionOptions?.introOffer != null

    fun hasFreeTrial(): Boolean = rcPackage?.product?.subscriptionOptions?.freeTrial != null

    fun formattedPrice(amount: Double, minFractionDigits: Boolean = false): String =
        amount.formatCurrency(price.currency, minFractionDigits)

    fun formattedFullPrice(minFractionDigits: Boolean = false): String =
        formattedPrice(price.amount, minFractionDigits)

    /**
     * Falls back to the full price when there is no intro amount.
     */
    fun formattedIntroPrice(minFractionDigits: Boolean = false): String =
        formattedPrice(price.introAmount ?: price.amount, minFractionDigits)

    /**
     * Splits price.amount over 12 months, e.g. 60.0 becomes 5 in the product's currency.
     */
    fun pricePerMonth(): String = (price.amount / 12).formatCurrency(price.currency, false)

    /**
     * Rounded saving against basePrice: 45.0 against 60.0 is 75, giving "25%".
     */
    fun formattedDiscountPercentAgainst(basePrice: Double): String =
        "${100 - (price.amount * 100 / basePrice).roundToInt()}%"
}
