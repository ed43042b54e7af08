/*
 * Passes the stored customer info to the purchase manager's status helper when invoked.
 */
package app.purchases

import com.revenuecat.purchases.CustomerInfo

class CustomerInfoUpdateContinuation(
    private val repository: PurchaseManager,
    private val info: CustomerInfo
) {
    suspend operator fun invoke() {
        repository.purchaseStatusHelper.updateStatus(info)
    }
}
