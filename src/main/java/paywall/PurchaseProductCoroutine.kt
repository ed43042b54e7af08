/*
 * Buys a product through purchaseManager, logs the outcome under the latest paywall id, and on
 * success emits PurchaseCompletedEvent. On failure, a user cancel is logged as a dismissal and any
 * other exception as an error with its message. In both failure cases flowStarted and loading are
 * reset, but no error dialog is set here.
 */
package paywall

import android.app.Activity
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import kotlinx.coroutines.flow.update

internal suspend fun PaywallViewModel.purchaseProduct(activity: Activity, product: ProductModel) {
    try {
        this.purchaseManager.purchasePackage(activity = activity, productModel = product)
        // The most recently recorded paywall id tags the event, and with no ids recorded it is
        // reported as unknown.
        val paywallId = paywallIds.lastOrNull() ?: "unknown"
        this.eventTracker.logPaywallPurchaseCompleted(
            paywallId = paywallId,
            productModel = product
        )
        this.stateSource.emit(PurchaseCompletedEvent)
    } catch (e: Exception) {

        if (e is UserCancelledPurchaseException) {
            val paywallId = paywallIds.lastOrNull() ?: "unknown"
            this.eventTracker.logPaywallPurchaseDismissed(
                paywallId = paywallId,
                productModel = product
            )
        } else {
            val paywallId = paywallIds.lastOrNull() ?: "unknown"
            this.eventTracker.logPaywallPurchaseErrored(
                productModel = product,
                paywallId = paywallId,
                errorType = e.localizedMessage,
            )
        }
        this.flowStarted = false
        uiState.update { it?.copy(loading = false) }
    }
}
