/*
 * Turns each PurchaseSource from upstream into a banner model and emits it to the downstream
 * collector. The value of kind picks one of three mappings. Kind 0 and every kind other than 0 or
 * 1 pass a limit taken from the helper to a PurchaseBannerResolver function. Kind 1 emits either
 * an invite banner or an unlock button.
 */
package app.home2

import app.purchases.DefaultUpsellPurchaseFlow
import app.purchases.PurchaseSource
import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<in T>(private val kind: Int, private val downstream: FlowCollector<T?>, private val helper: PurchaseBannerResolver) : FlowCollector<PurchaseSource> {

    override suspend fun emit(value: PurchaseSource) {
        when (kind) {
            0 -> {
                // A null lazyLifetimeBanner value means no limit, so Int.MAX_VALUE is passed.
                val limit: Int = helper.lazyLifetimeBanner.value as Int? ?: Int.MAX_VALUE
                downstream.emit(PurchaseBannerResolver.resolveTodayTabBanner(helper, value, limit) as T?)
            }
            1 -> {
                if (value.isNotFree) {
                    // When isNotFree is true, the purchase flow is never calculated.
                    downstream.emit(InviteFriendsBanner as T?)
                    return
                }
                // The three listed flow types get the "Unlock Balance" label and every other
                // result gets "Upgrade".
                when (helper.purchaseManager.calculatePurchaseFlow(PurchaseTrigger.TodayTabButton(DefaultUpsellPurchaseFlow.DEFAULT))) {
                    is PurchaseFlowData.NewTrialDonation, is PurchaseFlowData.Anchoring, is PurchaseFlowData.Retrial -> {
                        downstream.emit(UnlockBalance(cta = "Unlock Balance") as T?)
                    }
                    else -> {
                        downstream.emit(UnlockBalance(cta = "Upgrade") as T?)
                    }
                }
            }
            else -> {
                val limit = helper.lazyLifetimeBanner.value as Int? ?: Int.MAX_VALUE
                downstream.emit(PurchaseBannerResolver.resolveLifetimeSaleBanner(helper, value, limit) as T?)
            }
        }
    }
}
