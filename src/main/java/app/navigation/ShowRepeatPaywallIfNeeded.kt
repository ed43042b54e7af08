/*
 * Asks the repeat paywall policy for a trigger and, the first time one comes back in this view
 * model, sends a ShowPaywall event with the repeat-paywall source. The flag is set before the
 * send, so later calls send nothing even when forceShow is true.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlinx.coroutines.launch
import logging.Logger

class ShowRepeatPaywallIfNeeded(private val viewModel: MainScreenViewModel, private val forceShow: Boolean) {
  suspend fun run() {
    Logger.debug("[DEBUG_PURCHASE] MAINSCREENVIEWMODEL: showRepeatPaywallIfNeeded. Already did it? ${viewModel.repeatPaywallShown}")
    val trigger: PurchaseTrigger? = viewModel.repeatPaywallHelper.shouldShowPaywall(forceShow)
    if (trigger != null && !viewModel.repeatPaywallShown) {
      Logger.debug("[DEBUG_PURCHASE] ---> MAINSCREENVIEWMODEL: showRepeatPaywallIfNeeded. Showing repeat paywall")
      viewModel.repeatPaywallShown = true
      // Sent in its own coroutine, so run returns without waiting for the channel send.
      viewModel.viewModelScope.launch {
        viewModel.collectFlow(ShowPaywall(
            source = PaywallSources.TODAY_SCREEN_REPEAT_PAYWALL,
            purchaseTrigger = trigger,
        ),)
      }
    }
  }

}
