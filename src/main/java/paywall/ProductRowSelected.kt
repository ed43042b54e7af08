/*
 * Action recording that the product row at index was selected, together with its product.
 */
package paywall

import com.dalnolix.geonosis.features.purchases.ProductModel

data class ProductRowSelected(val index: Int, val product: ProductModel) : PaywallAction
