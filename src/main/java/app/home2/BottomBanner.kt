/*
 * Immutable value holding one bottom banner's text, dismissal key, purchase flow and closed flag.
 */
package app.home2

import com.dalnolix.geonosis.features.purchases.SupportedBannerPurchaseFlows

data class BottomBanner(
    val message: String,
    val dismissId: String,
    val paywallMetadata: SupportedBannerPurchaseFlows,
    val closed: Boolean
)
