package app.session2

import android.app.Activity
import app.purchases.PurchaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * The purchase deep link (balanceapp://purchase?purchase_sku=...): buys the offered package whose
 * product id is [sku], syncs the pro status and then runs [onPurchased] on the main thread. No
 * such package, a cancelled purchase or a failed one leaves the screen as it is.
 */
class DirectPurchaseCoroutine(
    private val purchaseManager: PurchaseManager,
    private val sku: String,
    private val activity: Activity,
    private val onPurchased: () -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val rcHelper = purchaseManager.rcHelper
            val rcPackage = rcHelper.fetchOfferings()?.all?.values
                ?.flatMap { it.availablePackages }
                ?.firstOrNull { it.product.purchasingData.productId == sku }
            if (rcPackage == null) {
                Logger.tree.error(Exception("No package for sku '$sku' while handling purchase deep link"))
                return
            }
            rcHelper.purchase(activity, rcPackage)
            purchaseManager.syncPurchaseStatus()
            withContext(Dispatchers.Main) { onPurchased() }
        } catch (e: Exception) {
            Logger.tree.error(e, "Purchase from deep link failed for sku '$sku'")
        }
    }
}
