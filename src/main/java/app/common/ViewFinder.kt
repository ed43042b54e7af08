package app.common

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.navigation.ActionMainScreenToPaywall
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

/** The navigation calls the profile's navigation events make on the home screen's controller. */
object ViewFinder {
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    /** The paywall, opened from the home screen with [trigger] as its purchase trigger. */
    fun navigateToPurchase(navController: NavController, trigger: PurchaseTrigger) {
        navController.navigate(ActionMainScreenToPaywall(trigger))
    }
}
