/*
 * Turns purchase failures into an error dialog on the paywall. The public overload logs the
 * exception and pulls a PurchasesError out of the known purchase exception types. The private
 * overload then maps that error's code to a PurchaseError value, clears flowStarted and loading,
 * and sets the dialog. restorePurchasesWithErrorHandling sets flowStarted and loading, restores
 * purchases, then emits PurchaseCompletedEvent on success or goes through purchaseError on
 * failure.
 */
package paywall

import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.features.purchases.ErrorWhenPurchasing
import com.dalnolix.geonosis.features.purchases.OfferingsRequestException
import com.dalnolix.geonosis.features.purchases.PurchaserInfoRequestException
import com.dalnolix.geonosis.features.purchases.RestorePurchasesException
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

internal fun PaywallViewModel.purchaseError(e: Exception) {
    Logger.logger.logError(e)

    val purchasesError: PurchasesError? = when (e) {
        is ErrorWhenPurchasing -> {
            e.error
        }

        is PurchaserInfoRequestException -> {
            e.purchasesError
        }

        is OfferingsRequestException -> {
            e.purchasesError
        }

        is RestorePurchasesException -> {
            e.purchasesError
        }

        else -> {
            // Any other exception carries no PurchasesError and ends up shown as the generic
            // error.
            null
        }
    }
    purchaseError(purchasesError)
}

private fun PaywallViewModel.purchaseError(purchaseError: PurchasesError?) {
    // A null error has a null code, so it falls to GENERIC just like any unlisted code. For
    // example, an IllegalStateException reaches here as null and shows GENERIC.
    val errorState = when (purchaseError?.code) {
        PurchasesErrorCode.NetworkError -> PurchaseError.NETWORK
        PurchasesErrorCode.InvalidCredentialsError -> PurchaseError.INVALID_CREDENTIALS
        PurchasesErrorCode.PurchaseNotAllowedError -> PurchaseError.PURCHASE_NOT_ALLOWED
        PurchasesErrorCode.UnknownError -> PurchaseError.UNKNOWN
        else -> PurchaseError.GENERIC
    }

    this.flowStarted = false
    uiState.update { it?.copy(loading = false) }

    uiState.update { previousState ->
        previousState?.copy(currentDialog = PurchaseErrorData(purchaseError = errorState))
    }
}

suspend fun PaywallViewModel.restorePurchasesWithErrorHandling() {
    this.flowStarted = true
    try {
        this.uiState.update { it?.copy(loading = true) }
        this.purchaseManager.restorePurchases()
        // The completion event is emitted from a new coroutine on viewModelScope, so this function
        // returns without waiting for the emit.
        this.viewModelScope.launch {
            this@restorePurchasesWithErrorHandling.collectPaywallEvent(PurchaseCompletedEvent)
        }
    } catch (e: Exception) {
        purchaseError(e)
    }
}
