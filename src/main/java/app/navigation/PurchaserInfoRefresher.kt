/*
 * Clears cached customer info, then syncs purchase status within seven seconds, logging any
 * failure or timeout instead of rethrowing it.
 */
package app.navigation

import app.purchases.PurchasesRepository
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

class PurchaserInfoRefresher(private val viewModel: MainScreenViewModel) {

    suspend operator fun invoke() {
        val rcHelper = viewModel.purchaseManager.rcHelper as PurchasesRepository
        Timber.d("invalidating purchaser info cache")
        // Invalidating first makes the following sync fetch fresh customer info instead of cached
        // data.
        rcHelper.purchases.invalidateCustomerInfoCache()
        try {
            withTimeout(7.seconds) {
                PurchaseRefresher(viewModel)()
            }
        } catch (e: Exception) {
            Timber.e(e, "Error refreshing RC info")
        }
    }
}
