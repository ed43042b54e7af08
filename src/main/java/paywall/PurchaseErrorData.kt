/*
 * Dialog data that carries a PurchaseError to show to the user.
 */
package paywall


data class PurchaseErrorData(
    val purchaseError: PurchaseError
) : DialogData
