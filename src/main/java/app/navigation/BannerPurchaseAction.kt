package app.navigation

import app.home2.BottomBannerDismissed
import app.home2.BottomBannerState
import app.home2.BottomBannerTapped
import com.dalnolix.geonosis.features.purchases.SupportedBannerPurchaseFlows

class BannerPurchaseAction(
    val onEvent: Kc.b,
    val source: BottomBannerState?,
    val switchId: Int,
) : () -> Unit {
    /**
     * switchId 0 sends a tap event with the paywall metadata; any other value sends a dismiss
     * event. Both paths throw if source is null.
     */
    override fun invoke() {
        when (switchId) {
            0 -> {
                val paywallMetadata: SupportedBannerPurchaseFlows = source!!.paywallMetadata
                val bottomBannerTapped = BottomBannerTapped(paywallMetadata)
                onEvent.invoke(bottomBannerTapped)
            }
            else -> {
                val dismissId = source!!.dismissId
                val bottomBannerDismissed = BottomBannerDismissed(dismissId)
                onEvent.invoke(bottomBannerDismissed)
            }
        }
    }
}
