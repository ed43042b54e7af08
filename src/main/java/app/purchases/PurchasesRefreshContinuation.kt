/*
 * Asks the purchase manager to sync purchase status when invoked.
 */
package app.purchases

class PurchasesRefreshContinuation(
    val repository: PurchaseManager
) {
    suspend operator fun invoke() {
        repository.syncPurchaseStatus()
    }
}
