package cancelsubscription.stripe.ui

import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

internal suspend fun RefreshPurchaserInfo(viewModel: StripeCancellationInstructionsViewModel) {
    // The purchase manager's RevenueCat wrapper holds the Purchases instance whose cache is dropped.
    val rcHelper = viewModel.purchaseManager.rcHelper
    Timber.e("invalidating purchaser info cache")
    rcHelper.purchases.invalidateCustomerInfoCache()
    // Timeouts and sync errors are only logged, so the caller continues after at most about seven
    // seconds.
    try {
        withTimeout(7.seconds) {
            AwaitPurchaseRefresh(viewModel)
        }
    } catch (e: Exception) {
        Timber.d(e, "Error refreshing RC info")
    }
}
