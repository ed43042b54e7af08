/*
 * Extends a trial for the current subscription product and reports the outcome. extendTrial first
 * suspends until RevenueCat reports the active product. It then asks the core to send an extension
 * request and awaits the first reply on the trial streams. On success it records the extension,
 * logs an analytics event and refreshes purchase state. On error it logs a failure event instead.
 * The result is returned either way.
 */
package app.sync

import timber.log.Timber
import app.session2.TimeHelper
import android.content.SharedPreferences
import app.purchases.PurchaseManager
import app.purchases.PurchasesApi
import app.purchases.PurchasesRepository
import com.dalnolix.geonosis.networking.NetworkingError
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import app.analytics4.AnalyticsIntegration as AnalyticsTracker
import app.network4.ConnectionErrorApi
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitSingle
import javax.inject.Provider
import app.network2.NetworkResult
import app.network2.NetworkingErrorException
import app.network2.Success
import app.analytics4.EventLogTask
import app.navigation.actionplan.TaskRunner
import kotlin.coroutines.suspendCoroutine

class TrialExtensionManager (
    val extensionProvider: Provider<*>,
    val purchases: Purchases,
    val trialHelper: TimeHelper,
    val sharedPreferences: SharedPreferences,
    val purchaseManager: PurchaseManager,
    val revenueCatHelper: PurchasesApi,
    val analyticsIntegration: AnalyticsTracker,
) {
    suspend fun extendTrial(): NetworkResult {
        val connection = extensionProvider.get() as ConnectionErrorApi
        // The callbacks resume with null both on a RevenueCat error and when no entitlement is
        // active. Both cases end in the invalid-product error below.
        val activeProductId = suspendCoroutine<Any?> {
            purchases.getCustomerInfoWith(PurchaseCallback(it, 0), PurchaseCallback(it, 1))
        } as String?
        if (activeProductId == null) {
            // Returned as a value rather than thrown, so callers branch on the NetworkResult type.
            return NetworkingErrorException(
                NetworkingError.RequestError("invalid active product"),
                0
            )
        }
        // The core builds the extension request for the active product id on its thread.
        connection.tatooineHandler.post { connection.execute(connection.tatooineApplication.getExtendTrialRequest(activeProductId)) }

        // The first event of either the result stream or the error stream decides the outcome
        return Observable.merge(
            connection.trialExpiresObservable.map<NetworkResult> { Success(it) },
            connection.trialErrorObservable.map { NetworkErrorMapper.networkError.apply(it) as NetworkResult }
        )
            .take(1)
            .awaitSingle()
            .also { result ->
                when (result) {
                    is Success -> {
                        // The event task is posted from inside another post, so it runs on a later
                        // pass of the uiHandler's queue.
                        analyticsIntegration.uiHandler.post { analyticsIntegration.uiHandler.post(EventLogTask(analyticsIntegration, analyticsIntegration.eventManager.settingsSubscriptionExtensionCompleted(activeProductId), 3)) }

                        // apply() writes in the background, so the flag may not be on disk yet
                        // when extendTrial returns.
                        sharedPreferences.edit().putBoolean("went_through_trial_extension", true)
                            .apply()

                        val repository = revenueCatHelper as PurchasesRepository
                        Timber.d("invalidating purchaser info cache")
                        // After the cache is dropped, customer info read later must be fetched
                        // again instead of being served from the copy made before the extension.
                        repository.purchases.invalidateCustomerInfoCache()
                        purchaseManager.syncPurchaseStatus()
                    }
                    is NetworkingErrorException -> result.error!!.let { error ->
                        val errorString = error.message ?: "empty error data"

                        // The failure event carries the product id and the error message. "empty
                        // error data" is used when the message is null.
                        analyticsIntegration.uiHandler.post(
                            TaskRunner(
                                analyticsIntegration,
                                activeProductId,
                                errorString,
                                8
                            )
                        )
                    }
                }
            }
    }
}
