package paywall

import android.text.Spanned
import app.mivovia.subtitle.DynamicText
import com.dalnolix.geonosis.features.purchases.ProductModel

/**
 * State of the focused value prop paywall.
 *
 * The anchoring paywall also uses this state for its counter offer.
 */
data class BulletPointPaywallState(
    val header: Spanned?,
    val paywallTitle: Spanned,
    val paywallDescription: Spanned?,
    val discountedPrice: ProductModel,
    val originalPrice: Spanned?,
    val callToAction1: DynamicText,
    val showBulletPoints: Boolean,
) : PaywallState {
    override val productIds: List<String>
        get() = listOf(discountedPrice.productId)

    /**
     * Always "primary"; the anchoring state reports "counteroffer" itself.
     */
    override val paywallType: String
        get() = "primary"

    /**
     * Stays fixed even as the anchoring counter offer, which forwards this key.
     */
    override val trackingName: String
        get() = "focused_value_prop_paywall"
}
