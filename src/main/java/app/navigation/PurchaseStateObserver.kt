package app.navigation

import com.dalnolix.geonosis.features.home.MainScreenFragment

class PurchaseStateObserver(
    private val fragment: MainScreenFragment,
    private val purchaseSuccessEvent: Boolean,
) {

    suspend operator fun invoke() {
        Kd.c_2.a.a("[DEBUG_PURCHASE] MAINSCREENVIEWMODEL: REGISTERING FOR PURCHASE STATE UPDATES")
        // collect suspends until the flow completes or this coroutine is cancelled, so invoke
        // returns only then.
        fragment.mainScreenViewModel.purchaseEvents.collect(
            PurchaseStatusCollector(fragment, purchaseSuccessEvent)
        )
    }
}
