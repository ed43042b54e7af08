/*
 * Reads the pro status on the caller's context, then switches to the main dispatcher and runs
 * AnalyticsIntegration with the navigator, that status and the paywall trigger.
 */
package app.deeplink

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.NavController

class PaywallPurchaseCoroutine(private val viewModel: DeepLinkHandler, private val navigator: NavController, private val trigger: PaywallRoute) {
    suspend operator fun invoke() {
        val isPro = viewModel.purchaseManager.isProUser()
        withContext(Dispatchers.Main) {
            AnalyticsIntegration(viewModel, navigator, isPro, trigger)()
        }
    }
}
