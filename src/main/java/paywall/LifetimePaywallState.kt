/*
 * Paywall state for a lifetime product, carrying its sale percentage and full price as ready-made
 * strings.
 */
package paywall

import com.dalnolix.geonosis.features.purchases.ProductModel
import app.mivovia.subtitle.DynamicText

data class LifetimePaywallState(
        val lifetimeProduct: ProductModel,
        val salePercentage: String,
        val fullPrice: String)
    : PaywallState {
    override val tag: DynamicText? = null
    /**
     * Declared as plain null, title, cta and imageName have type Nothing?, so this state never
     * supplies them.
     */
    override val title = null
    override val subtitle: DynamicText? = null
    override val cta = null
    override val imageName = null
    override val paywallType = "primary"
    override val trackingName = "lifetime_value_prop_paywall"
    override val productIds: List<String>
        get() = listOf(lifetimeProduct.productId)
}
