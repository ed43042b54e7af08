/*
 * Donation action carrying the selected index and its product.
 */
package paywall

import com.dalnolix.geonosis.features.purchases.ProductModel

data class DontaionValueSelected(val index: Int, val product: ProductModel) : DonationAction
