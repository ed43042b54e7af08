/*
 * Suspends while the view model's purchase manager syncs purchase status.
 */
package app.signupoptions

class DelayedRefreshAction(val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        viewModel.purchaseManager.syncPurchaseStatus()
    }
}
