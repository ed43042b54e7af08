/*
 * Turns the RevenueCat callback APIs into suspend functions. Offerings errors are logged and
 * become null. Customer info errors are thrown to the caller. The entitlement store comes from
 * fetching customer info.
 */
package app.purchases

import logging.Logger
import app.util.findEntitlement
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PurchasesRepository(
    val purchases: Purchases
) : PurchasesApi {

    /**
     * An error callback resumes with an Exception carrying the error message. The catch below logs
     * that exception and returns null.
     */
    override suspend fun fetchOfferings(): Offerings? = try {
        suspendCoroutine { cont ->
            purchases.getOfferingsWith(
                onError = { error -> cont.resumeWithException(Exception(error.message)) },
                onSuccess = { offerings -> cont.resume(offerings) }
            )
        }
    } catch (e: Exception) {
        Logger.d(e, "Error fetching user's offerings.")
        null
    }

    /**
     * Unlike fetchOfferings, this method does not catch, so a failure reaches the caller as an
     * Exception with the error message.
     */
    override suspend fun fetchCustomerInfo(): CustomerInfo = suspendCoroutine { cont ->
        purchases.getCustomerInfoWith(
            onError = { error -> cont.resumeWithException(Exception(error.message)) },
            onSuccess = { customerInfo -> cont.resume(customerInfo) }
        )
    }

    /**
     * A failure in fetchCustomerInfo propagates from here. The result is null when findEntitlement
     * yields no entitlement.
     */
    override suspend fun fetchEntitlementStore(): Store? {
        val customerInfo = fetchCustomerInfo()
        return customerInfo.findEntitlement()?.store
    }

}
