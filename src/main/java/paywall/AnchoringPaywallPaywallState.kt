/*
 * Describes the anchoring paywall, which lists product rows and can move on to a counter offer
 * stage. While the stage is COUNTER_OFFER and counterOfferState is set, the product ids and the
 * key come from that nested state.
 */
package paywall

import android.text.Spanned

data class AnchoringPaywallPaywallState(
    val selectedPlanIndex: Int,
    val productRows: List<ProductRow>,
    val title: Spanned,
    val primaryCta: String,
    val blueColorScheme: Boolean,
    val counterOfferState: BulletPointPaywallState?,
    val stage: PaywallStage,
) : PaywallState {
    override val productIds: List<String>
        get() = if (counterOfferState != null && stage == PaywallStage.COUNTER_OFFER) {
            counterOfferState.productIds
        } else {
            productRows.map { it.product.productId }
        }

    /**
     * Any stage besides PLAN_SELECTION reports "counteroffer", even when counterOfferState is
     * null.
     */
    override val planType: String
        get() = if (stage == PaywallStage.PLAN_SELECTION) "primary" else "counteroffer"

    override val paywallKey: String
        get() = if (counterOfferState != null && stage == PaywallStage.COUNTER_OFFER) {
            counterOfferState.paywallKey
        } else {
            "anchoring_value_prop_paywall"
        }
}
