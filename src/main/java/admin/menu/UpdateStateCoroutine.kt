/*
 * Sets the purchase status helper's state to the given PurchaseSource, discarding whatever it held
 * before.
 */
package admin.menu

import app.purchases.PurchaseSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class UpdateStateCoroutine(private val owner: OnboardingViewModel, private val source: PurchaseSource) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The lambda ignores the old value, so this acts as a plain assignment.
        owner.purchaseManager.purchaseStatusHelper.state.update { source }
    }
}
