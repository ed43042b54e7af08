/*
 * Wraps RevenueCat's callback-style Purchases calls in suspend functions. Each function suspends
 * the caller with suspendCoroutine and starts one SDK request. Whichever callback fires then
 * resumes the caller once, either with the result or by throwing the app exception that matches
 * the request. The functions share no state beyond the Purchases instance, so they can be called
 * independently and in any order. suspendCoroutine is not cancellable, so cancelling the caller
 * does not end the wait; the coroutine resumes only when the SDK calls back.
 */
package app.purchases

import android.app.Activity
import com.dalnolix.geonosis.features.purchases.ErrorWhenPurchasing
import com.dalnolix.geonosis.features.purchases.OfferingsRequestException
import com.dalnolix.geonosis.features.purchases.PurchaserInfoRequestException
import com.dalnolix.geonosis.features.purchases.RestorePurchasesException
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The suspend calls PurchaseManager makes on RevenueCat. Each SDK error comes back as the app's
 * own exception type for that request, so callers can tell them apart.
 */
class RCHelper(val purchases: Purchases) {

    /**
     * The return type allows null offerings. Any SDK error surfaces as OfferingsRequestException
     * wrapping that error, so a caller such as DirectPurchaseCoroutine can catch it like any other
     * exception.
     */
    suspend fun fetchOfferings(): Offerings? = suspendCoroutine { cont ->
        purchases.getOfferingsWith(
            onError = { error -> cont.resumeWithException(OfferingsRequestException(error)) },
            onSuccess = { offerings -> cont.resume(offerings) },
        )
    }

    /**
     * A failure surfaces as PurchaserInfoRequestException carrying the SDK error; on success the
     * customer info is returned as received.
     */
    suspend fun fetchCustomerInfo(): CustomerInfo = suspendCoroutine { cont ->
        purchases.getCustomerInfoWith(
            onError = { error -> cont.resumeWithException(PurchaserInfoRequestException(error)) },
            onSuccess = { customerInfo -> cont.resume(customerInfo) },
        )
    }

    /**
     * A purchase the user backs out of ends in UserCancelledPurchaseException, any other failure
     * in ErrorWhenPurchasing.
     */
    suspend fun purchase(activity: Activity, rcPackage: Package): CustomerInfo = suspendCoroutine { cont ->
        purchases.purchaseWith(
            PurchaseParams.Builder(activity, rcPackage).build(),
            onError = { error, userCancelled ->
                cont.resumeWithException(if (userCancelled) UserCancelledPurchaseException() else ErrorWhenPurchasing(rcPackage, error))
            },
            onSuccess = { _, customerInfo -> cont.resume(customerInfo) },
        )
    }

    /**
     * A failure arrives as RestorePurchasesException wrapping the SDK error; on success this
     * returns the customer info the SDK reports after the restore.
     */
    suspend fun restore(): CustomerInfo = suspendCoroutine { cont ->
        purchases.restorePurchasesWith(
            onError = { error -> cont.resumeWithException(RestorePurchasesException(error)) },
            onSuccess = { customerInfo -> cont.resume(customerInfo) },
        )
    }
}
