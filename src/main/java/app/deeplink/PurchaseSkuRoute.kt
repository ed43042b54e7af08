/*
 * Deep-link route naming one SKU to buy; toString drops the Route suffix.
 */
package app.deeplink

data class PurchaseSkuRoute(val sku: String) : DeepLinkRoute() {
    override fun toString(): String = "PurchaseSku(sku=$sku)"
}
