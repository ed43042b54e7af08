/*
 * Redeems a trial extension by reading a product identifier from the purchases SDK's customer
 * info, posting it to the product cache and waiting for the first success or failure event. A
 * success is reported to analytics, saved as a preferences flag, passed to the trial manager and
 * followed by a customer-info refresh, while a failure is reported with its message.
 */
package unnamed

import android.content.SharedPreferences
import com.dalnolix.geonosis.networking.NetworkingError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import kotlin.coroutines.suspendCoroutine

class TrialExtensionRedeemer(
    val cacheProvider: ServiceFactory<ProductCache>,
    val purchases: Purchases,
    val productStore: DataHolder,
    val preferences: SharedPreferences,
    val eventSink: PurchaseManager,
    val trialManager: PendingQueue,
    val messenger: AnalyticsCoordinator,
) {
    suspend fun redeemTrialExtension(): FacebookAdManagerWrapper {
        val productCache = cacheProvider.get()
        // Both callbacks share one continuation, and a null result returns a FailureResult before
        // the cache is used.
        val offering = suspendCoroutine<String?> { cont ->
            purchases.getCustomerInfoWith(
                CustomerInfoCallback(cont, 0.toByte()),
                CustomerInfoCallback(cont, 1.toByte())
            )
        } ?: return FailureResult(NetworkingError.RequestError("invalid active product"), 0)
        productCache.handler.post(ProductCacheTask(productCache, offering, 21.toByte()))

        val combined = WrappedEventStream(
            EventStream.merge(
                productCache.successEvents.value.map(ResultMapper(22.toByte(), this)),
                productCache.failureEvents.value.map(ErrorResultMapper.instance)
            )
        )
        // Suspends until the merged stream yields one result, either the mapped success or the
        // mapped failure.
        val maybeToken: FacebookAdManagerWrapper = StreamAwait.awaitOne(
            combined,
            AwaitMode.SINGLE
        )

        return when (maybeToken) {
            is SuccessResult -> {
                messenger.handler.post(AnalyticsSuccessTask(messenger, offering, 0.toByte()))
                preferences.edit()
                    .putBoolean(
                        "went_through_trial_extension",
                        true
                    )
                    .apply()
                trialManager.onTrialExtended()
                eventSink.refreshCustomerInfo()
                maybeToken
            }
            is FailureResult -> {
                // A failure with no message is reported as "empty error data".
                val message = maybeToken.error.message ?: "empty error data"
                messenger.handler.post(AnalyticsFailureTask(messenger, offering, message, 0.toByte()))
                maybeToken
            }
        }
    }
}
