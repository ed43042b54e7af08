/*
 * Starts the purchase flow from the given activity. On RCHelperException it logs the error and
 * hides the paywall by setting its visibility to GONE; other exceptions reach the caller's
 * coroutine.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import com.dalnolix.geonosis.features.purchases.RCHelperException
import kotlinx.coroutines.flow.update
import logging.Logger

class ResubscribeAttempt(private val viewModel: MainScreenViewModel, private val activity: FragmentActivity) {
  suspend fun run() {
    try {
      viewModel.purchaseManager.launchPurchaseFlow(activity)
    } catch (e: RCHelperException) {
      Logger.error(e, "couldn't finish resubscribe attempt.")
      viewModel.paywallState.update { it.copy(paywallVisibility = PaywallVisibility.GONE) }
    }
  }
}
