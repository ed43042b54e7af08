/*
 * A TodayEvent for a tap on the bottom banner, carrying its purchase-flow metadata.
 */
package app.home2

import com.dalnolix.geonosis.features.purchases.SupportedBannerPurchaseFlows

data class BottomBannerTapped(val paywallMetadata: SupportedBannerPurchaseFlows) : TodayEvent()
