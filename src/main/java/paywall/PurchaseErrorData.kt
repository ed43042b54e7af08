package paywall

import errors.PurchaseError

/**
 * Carries a purchase error as dialog data.
 */
data class PurchaseErrorData(
    val purchaseError: PurchaseError
) : DialogData
