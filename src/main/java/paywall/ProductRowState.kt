/*
 * One plan row's display data: the product, a name, a required first pricing line, and optional
 * header, button text and second pricing line.
 */
package paywall

import android.text.Spanned
import android.text.SpannedString

import com.dalnolix.geonosis.features.purchases.ProductModel

data class ProductRowState(
    val product: ProductModel,
    val header: Spanned?,
    val name: String,
    val primaryCta: String?,
    val pricingRow1: SpannedString,
    val pricingRow2: Spanned?,
    val showOurAdvice: Boolean,
)
