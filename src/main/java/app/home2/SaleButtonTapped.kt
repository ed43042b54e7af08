/*
 * Home event for a sale button tap, carrying the paywall purchase-flow metadata.
 */
package app.home2

import com.dalnolix.geonosis.features.purchases.SupportedUpsellPurchaseFlows

data class SaleButtonTapped(
    val paywallMetadata: SupportedUpsellPurchaseFlows
) : HomeEvent()
