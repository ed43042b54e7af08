/*
 * Logs its registration, then hides the view model's paywall on every pro purchase event; non-pro
 * events leave state unchanged.
 */
package app.navigation

import com.dalnolix.geonosis.features.home.MainScreenFragment
import timber.log.Timber
import kotlinx.coroutines.flow.update

class PurchaseStateObserver(
    private val fragment: MainScreenFragment,
    private val purchaseSuccessEvent: Boolean,
) {

    suspend operator fun invoke() {
        Timber.d("[DEBUG_PURCHASE] MAINSCREENVIEWMODEL: REGISTERING FOR PURCHASE STATE UPDATES")
        // collect suspends until the flow completes or the enclosing lifecycle block cancels it.
        fragment.mainScreenViewModel.purchaseEvents.collect { isPro ->
            // A pro user has nothing to resubscribe to, so the lapsed-subscription paywall hides.
            if (isPro) fragment.mainScreenViewModel.paywallState.update { it.copy(paywallVisibility = PaywallVisibility.GONE) }
        }
    }
}
