package app.common

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.ui.download.newPurchaseDestination
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger

/**
 * The home screen's navigation calls (NavigationEventHandler): follow a direction, or open the
 * paywall for a purchase trigger.
 */
object ViewFinder {
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    @JvmStatic
    fun navigateToPurchase(navController: NavController, purchaseTrigger: PurchaseTrigger) {
        navigate(navController, newPurchaseDestination(purchaseTrigger))
    }
}
