/*
 * Delegates to the purchase manager's purchase-status sync and returns its result.
 */
package cancelsubscription.stripe.ui

internal suspend fun AwaitPurchaseRefresh(viewModel: StripeCancellationInstructionsViewModel) =
    viewModel.purchaseManager.syncPurchaseStatus()
