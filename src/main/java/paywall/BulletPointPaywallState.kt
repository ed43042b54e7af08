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
    val smallHeader: Spanned?,
    val title: Spanned,
    val subtitle: Spanned?,
    val product: ProductModel,
    val footer: Spanned?,
    val cta: DynamicText,
    val showOurAdvice: Boolean,
) : PaywallState {
    override val productIds: List<String>
        get() = listOf(product.productId)

    /**
     * Always "primary"; the anchoring state reports "counteroffer" itself.
     */
    override val planType: String
        get() = "primary"

    /**
     * Stays fixed even as the anchoring counter offer, which forwards this key.
     */
    override val paywallKey: String
        get() = "focused_value_prop_paywall"
}
