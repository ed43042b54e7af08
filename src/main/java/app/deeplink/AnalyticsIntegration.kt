package app.deeplink

import android.os.Bundle
import androidx.navigation.NavController
import com.dalnolix.geonosis.R
import logging.Logger

/**
 * The paywall deep link's step on the main thread (PaywallPurchaseCoroutine): a pro user is left
 * where he is; anyone else gets the paywall with the link's purchase trigger.
 */
class AnalyticsIntegration(
    private val handler: DeepLinkHandler,
    private val navigator: NavController,
    private val isPro: Boolean,
    private val route: PaywallRoute,
) {
    operator fun invoke() {
        if (isPro) {
            Logger.tree.info("Ignoring paywall deep link because the user is already pro")
            return
        }
        val bundle = Bundle()
        bundle.putParcelable("purchaseTrigger", route.purchaseTrigger)
        bundle.putString("signupDestination", null)
        bundle.putBoolean("forceTrialDonation", false)
        navigator.navigate(R.id.action_global_paywalFragment, bundle)
    }
}
