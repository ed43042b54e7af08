/*
 * Navigation event that opens the paywall for a purchase trigger.
 */
package app.home2

import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

data class ShowPaywall(val trigger: PurchaseTrigger) : NavigationEvent()
