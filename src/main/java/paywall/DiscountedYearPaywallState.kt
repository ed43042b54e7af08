/*
 * Paywall state for one discounted product, pairing display text with that product, whose id it
 * reports.
 */
package paywall

import android.text.Spanned
import android.text.SpannedString
import com.dalnolix.geonosis.features.purchases.ProductModel
import app.mivovia.subtitle.DynamicText

data class DiscountedYearPaywallState(
        override val tag: DynamicText? = null,
        override val title: Spanned,
        override val subtitle: DynamicText? = null,
        val flavorText: SpannedString,
        val product: ProductModel,
        val footer: Spanned,
        override val cta: DynamicText,
        override val imageName: String = "offer40Off"
) : PaywallState {
    /**
     * As a getter, productIds follows product in each copy, so a product with id "x" yields
     * listOf("x").
     */
    override val productIds: List<String>
        get() = listOf(product.productId)
    override val paywallType: String = "primary"
    override val trackingName = "big_number_paywall"
}
