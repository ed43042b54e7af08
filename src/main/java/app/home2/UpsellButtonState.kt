/*
 * Sale button state that pairs the button label with its paywall metadata.
 */
package app.home2

import com.dalnolix.geonosis.features.purchases.SupportedUpsellPurchaseFlows

data class UpsellButtonState(
    val buttonText: String,
    val paywallMetadata: SupportedUpsellPurchaseFlows
)
