/*
 * Asks the handler's purchase manager to sync purchase status.
 */
package app.deeplink

class StartupCollector(private val viewModel: DeepLinkHandler) {
    suspend operator fun invoke() {
        viewModel.purchaseManager.syncPurchaseStatus()
    }
}
