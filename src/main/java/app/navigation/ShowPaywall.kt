/*
 * Navigation event carrying a PaywallSources value and a PurchaseTrigger for the paywall.
 */
package app.navigation

import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

data class ShowPaywall(val source: PaywallSources, val purchaseTrigger: PurchaseTrigger) : NavigationEvent()
