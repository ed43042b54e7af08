package com.dornetia.sdk.customercenter

import com.dornetia.sdk.dependencies.DependencyContainer
import com.dornetia.sdk.models.customer.CustomerInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Production [CustomerCenterCustomerInfoProviding] backed by the [DependencyContainer]'s
 * customer info manager.
 *
 * - [fetchCustomerInfo] uses a bounded [withTimeoutOrNull] wait on the first non-placeholder
 *   emission, falling back to the cached value if the timeout elapses.
 * - [getUpdates] exposes the customer info manager's customer info flow.
 * - [refreshPurchases] wraps [com.dornetia.sdk.store.StoreManager.loadPurchasedProducts]
 *   and then re-fetches the latest customer info.
 */
internal class LiveCustomerInfoProvider(
    private val container: DependencyContainer,
) : CustomerCenterCustomerInfoProviding {
    override suspend fun fetchCustomerInfo(): CustomerInfo? {
        val flow = container.customerInfoManager.customerInfo
        // Skips placeholder emissions. On timeout, withTimeoutOrNull yields null instead of
        // throwing, so a slow or never-ready source costs at most 5 seconds.
        val fresh = withTimeoutOrNull(CUSTOMER_INFO_TIMEOUT_MS) {
            flow.first { !it.isPlaceholder }
        }
        // Null here means the timeout elapsed. The cached value returned below may itself still be
        // a placeholder.
        if (fresh != null) return fresh
        // Fall back to the cached value when no non-placeholder value arrives in time.
        return flow.value
    }

    override fun getUpdates(): Flow<CustomerInfo> = container.customerInfoManager.customerInfo

    override suspend fun refreshPurchases(): CustomerInfo? {
        // Loading finishes on the IO context before the fetch below starts, so the re-fetch always
        // follows the purchase load.
        withContext(container.getIo()) {
            container.storeManager.loadPurchasedProducts(
                container.entitlements.entitlementsByProductId,
            )
        }
        return fetchCustomerInfo()
    }

    override suspend fun refreshWebPurchases(): CustomerInfo? {
        withContext(container.getIo()) {
            container.reedemer.refreshWebEntitlements()
        }
        return fetchCustomerInfo()
    }

    private companion object {
        // Upper bound on waiting for a non-placeholder customer info.
        const val CUSTOMER_INFO_TIMEOUT_MS = 5_000L
    }
}
