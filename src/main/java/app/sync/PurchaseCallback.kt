/*
 * Adapts RevenueCat callbacks to a suspended coroutine. Each instance resumes its continuation
 * when its callback fires, and caseId chooses how to read the callback's argument. Ids 2, 4 and 6
 * expect a PurchasesError and resume with a wrapping exception. The other ids resume with a value.
 * Callers pass a pair, error handler then success handler, for one request, as extendTrial does
 * with ids 0 and 1.
 */
package app.sync

import timber.log.Timber
import com.dalnolix.geonosis.features.purchases.OfferingsRequestException
import com.dalnolix.geonosis.features.purchases.PurchaserInfoRequestException
import com.dalnolix.geonosis.features.purchases.RestorePurchasesException
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PurchaseCallback (
    val continuation: Continuation<Any?>,
    val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (caseId) {
            // Ignores t and resumes with null. In extendTrial this means a RevenueCat error looks
            // the same as having no active product.
            0 -> continuation.resume(null)
            1 -> {
                val customerInfo = t as CustomerInfo
                // Takes the product of whichever active entitlement comes first. With no active
                // entitlements it resumes with null.
                val productId =
                    customerInfo.entitlements.active.values.firstOrNull()?.productIdentifier
                continuation.resume(productId)
            }
            2 -> {
                val it = t as PurchasesError
                continuation.resumeWithException(OfferingsRequestException(it))
            }
            3 -> {
                val offerings = t as Offerings
                continuation.resume(offerings)
            }
            4 -> {
                val it = t as PurchasesError
                continuation.resumeWithException(PurchaserInfoRequestException(it))
            }
            5 -> {
                val customerInfo = t as CustomerInfo
                continuation.resume(customerInfo)
            }
            6 -> {
                val it = t as PurchasesError
                // Ids 6 and 7 log before resuming, so restore attempts show up in debug logs
                // either way.
                Timber.d("[RESTORE_PURCHAE_DEBUG] ... error: $it")
                continuation.resumeWithException(RestorePurchasesException(it))
            }
            else -> {
                val customerInfo = t as CustomerInfo
                Timber.d("[RESTORE_PURCHAE_DEBUG] ... success")
                continuation.resume(customerInfo)
            }
        }
    }
}
