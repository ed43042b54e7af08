/*
 * Suspends while the view model's purchase manager syncs purchase status.
 */
package app.signup

internal suspend fun purchaseRefreshCoroutine(viewModel: SignupViewModel) {
    viewModel.purchaseManager.syncPurchaseStatus()
}
