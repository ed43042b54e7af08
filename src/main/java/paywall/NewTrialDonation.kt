/*
 * Paywall state holding one main product and a list of donation products; the ids and names it
 * reports depend on stage.
 */
package paywall

import com.dalnolix.geonosis.features.purchases.ProductModel

data class NewTrialDonation(val mainProduct: ProductModel,
                            val donationValues: List<ProductModel>,
                            val selectedIndex: Int?,
                            val donationButtonEnabled: Boolean,
                            val stage: DesignType) : PaywallState {

    /**
     * COMPARISON reports only mainProduct's id, with "comparison_paywall" and "primary". Any other
     * stage reports every donation id, with "donation_paywall" and "counteroffer"; for example,
     * three donation products give three ids.
     */
    override val productIds: List<String>
        get() = if (stage == DesignType.COMPARISON) {
            listOf(mainProduct.productId)
        } else {
            donationValues.map { it.productId }
        }

    override val tag = null
    override val title = null
    override val subtitle = null
    override val cta = null
    override val imageName = null
    override val trackingName: String
        get() = if (stage == DesignType.COMPARISON) {
            "comparison_paywall"
        } else {
            "donation_paywall"
        }
    override val paywallType: String
        get() = if (stage == DesignType.COMPARISON) {
            "primary"
        } else {
            "counteroffer"
        }
}
