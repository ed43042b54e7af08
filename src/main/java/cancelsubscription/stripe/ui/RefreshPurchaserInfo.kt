package cancelsubscription.stripe.ui

import app.purchases.PurchasesRepository
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

internal suspend fun RefreshPurchaserInfo(viewModel: StripeCancellationInstructionsViewModel) {
    // Requires a PurchasesRepository. Any other implementation makes this cast throw.
    val rcHelper = viewModel.purchaseManager.purchasesRepository as PurchasesRepository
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
