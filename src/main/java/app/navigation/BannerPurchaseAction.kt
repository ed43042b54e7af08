/*
 * Turns a bottom banner interaction into an event for onEvent when invoked. switchId 0 sends
 * BottomBannerTapped with the banner's paywallMetadata, and any other value sends
 * BottomBannerDismissed with its dismissId.
 */
package app.navigation

import app.home2.BottomBannerDismissed
import app.home2.BottomBannerState
import app.home2.BottomBannerTapped
import com.dalnolix.geonosis.features.purchases.SupportedBannerPurchaseFlows
import kotlin.jvm.functions.Function1

class BannerPurchaseAction(
    val onEvent: Function1<Any?, Any?>,
    val source: BottomBannerState?,
    val switchId: Int,
) : () -> Unit {
    override fun invoke() {
        // source must be non-null by the time invoke runs, because the !! in either branch throws
        // otherwise.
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
