/*
 * Wraps a Purchases client so that its callback-based calls can be awaited from coroutines,
 * turning each error callback into a null result. fetchStore builds on fetchCustomerInfo, while
 * each of the other methods makes one client call.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger

class PurchasesWrapper(
    @JvmField val purchases: Purchases
){
    suspend fun fetchOfferings(): Offerings? {
        return try {
            // An error callback resumes with null. Any exception thrown while waiting is logged at
            // debug level and also yields null.
            suspendCancellableCoroutine<Offerings?> { continuation ->
                purchases.getOfferingsWith(
                    onError = { continuation.resume(null) },
                    onSuccess = { offerings -> continuation.resume(offerings) }
                )
            }
        } catch (e: Exception) {
            Logger.tree.debug(e, "Error fetching user's offerings.")
            null
        }
    }

    /**
     * Unlike in fetchOfferings, exceptions thrown here are not caught and reach the caller.
     */
    suspend fun fetchCustomerInfo(): CustomerInfo? = suspendCancellableCoroutine { continuation ->
        purchases.getCustomerInfoWith(
            onError = { continuation.resume(null) },
            onSuccess = { customerInfo -> continuation.resume(customerInfo) }
        )
    }

    suspend fun fetchStore(): Store? {
        val customerInfo = fetchCustomerInfo()
        // Without an active entitlement the result is null. Otherwise the active subscription's
        // store is used, and the entitlement's store is used only when no subscription is found.
        val entitlement = EntitlementHelpers.activeEntitlement(customerInfo) ?: return null
        val subscription = EntitlementHelpers.activeSubscription(customerInfo)
        return subscription?.store ?: entitlement.store
    }

    /**
     * Only the customer info from the success callback is kept. Both error-callback arguments are
     * ignored, so any failed purchase resolves to null.
     */
    suspend fun purchaseProduct(purchaseParams: PurchaseParams, sku: String): CustomerInfo? =
        suspendCancellableCoroutine { continuation ->
            purchases.purchaseWith(
                purchaseParams,
                onError = { _, _ -> continuation.resume(null) },
                onSuccess = { _, customerInfo -> continuation.resume(customerInfo) }
            )
        }
}
