package app.status

import app.util.findEntitlement
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The store of truth for the user's pro status, as the latest customer info from RevenueCat gave
 * it.
 */
class PurchaseStatusHelper {

    /** isEntitledPro is null until a customer info has been read. */
    data class EntitlementStatus(val isEntitledPro: Boolean?)

    val proStatusFlow = MutableStateFlow(EntitlementStatus(isEntitledPro = null))

    val entitlementStatus: StateFlow<EntitlementStatus> = proStatusFlow.asStateFlow()

    /**
     * Pro means an active "pro" entitlement. A failed read (null customer info) tells nothing new: the
     * last known status stays, as RevenueCat's cached customer info would give it.
     */
    fun updateStatus(customerInfo: CustomerInfo?) {
        if (customerInfo == null) return
        proStatusFlow.value = EntitlementStatus(isEntitledPro = customerInfo.findEntitlement() != null)
    }
}
