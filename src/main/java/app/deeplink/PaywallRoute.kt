/*
 * Deep-link route to the paywall carrying a deeplink purchase trigger; toString prints it as
 * Paywall.
 */
package app.deeplink

import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

data class PaywallRoute(val purchaseTrigger: PurchaseTrigger.Deeplink) : DeepLinkRoute() {
    override fun toString(): String = "Paywall(purchaseTrigger=$purchaseTrigger)"
}
