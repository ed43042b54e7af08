package app.mapping

import app.purchases.ProductPrice
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period

/**
 * Turns a RevenueCat package into the product model the paywalls show.
 */
object ProductModelMapper {

    /**
     * The intro price is the intro offer's first paid phase, if any; the trial length is the free
     * phase's billing period in days.
     */
    @JvmStatic
    fun toProductModel(rcPackage: Package): ProductModel {
        val product = rcPackage.product
        val options = product.subscriptionOptions
        val introPrice = options?.introOffer?.introPhase?.price
        return ProductModel(
            rcPackage = rcPackage,
            productId = product.id,
            price = ProductPrice(
                fullPrice = product.price.amountMicros / 1_000_000.0,
                introductoryPrice = introPrice?.let { it.amountMicros / 1_000_000.0 },
                currencyCode = product.price.currencyCode,
            ),
            trialDurationInDays = options?.freeTrial?.freePhase?.billingPeriod?.let(::days),
            subscriptionPeriod = product.period?.iso8601 ?: "",
            subscriptionOptionId = options?.defaultOffer?.id,
        )
    }

    private fun days(period: Period): Int = when (period.unit) {
        Period.Unit.DAY -> period.value
        Period.Unit.WEEK -> period.value * 7
        Period.Unit.MONTH -> period.value * 30
        Period.Unit.YEAR -> period.value * 365
        else -> 0
    }
}

/** The model of this offering's package with the given identifier, or null when it has none. */
fun Offering.findProductModel(identifier: String): ProductModel? =
    availablePackages.find { it.identifier == identifier }?.let(ProductModelMapper::toProductModel)
