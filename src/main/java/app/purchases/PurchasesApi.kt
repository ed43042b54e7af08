package app.purchases

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Store

/**
 * The purchase calls the paywall and trial extension make; PurchasesRepository answers them from
 * RevenueCat.
 */
interface PurchasesApi {
    suspend fun fetchOfferings(): Offerings?

    suspend fun fetchCustomerInfo(): CustomerInfo

    suspend fun fetchEntitlementStore(): Store?
}
