/*
 * Suspends while the purchase manager syncs purchase status.
 */
package app.navigation

class PurchaseRefresher(private val viewModel: MainScreenViewModel) {

    suspend operator fun invoke() {
        viewModel.purchaseManager.syncPurchaseStatus()
    }
}
