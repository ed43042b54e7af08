/*
 * Dialog data carrying the product that a StartPurchase paused on, shown as the advice dialog.
 */
package paywall

import com.dalnolix.geonosis.features.purchases.ProductModel

data class DialogOurAdvice(
    val selectedProduct: ProductModel
) : DialogData
