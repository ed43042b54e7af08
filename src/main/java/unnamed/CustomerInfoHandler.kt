/*
 * Works out the user's AccountStatus and publishes it through the state flow
 * synchronizationInFlight, which init wraps into the derived flows proFlow and
 * releaseContextPersistent. setDebugOverride stores a forced status under the mutex. The first
 * time an override is set, it also saves a boolean status query result to shared preferences.
 * updateStatus checks a gating query first, then any override, then the purchase entitlement, and
 * falls back to the saved pre-debug boolean or a second query. updateStatus does not take the
 * mutex; it relies on debugOverride being volatile.
 */
package unnamed

import android.content.SharedPreferences
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Tracks the user's subscription status and publishes it as flows.
 */
class CustomerInfoHandler(
    analyticsRequest: DataHolder,
    val eventsHelper: IApplication,
    val syncEventParams: EventsHelper,
    val proStatusStageMap: PendingQueue,
    val mergeSourceValuesIfNotNull: SharedPreferences,
    val castOrNull: CoroutineDispatcher
) {
    /** Status set through [setDebugOverride]; takes precedence over purchase data. */
    @Volatile
    var debugOverride: AccountStatus? = null

    /** Current account status. */
    val synchronizationInFlight: MutableStateFlow<AccountStatus?> = MutableStateFlow(null)

    /** Guards changes to [debugOverride]. */
    val podcastFeedRequest: Mutex = Mutex()

    /**
     * Built in init by chaining the read-only status through AbortableFlow, FlowMapper, FlowResult
     * and TransformedFlow, so it emits again after each change to synchronizationInFlight.
     */
    val proFlow: TransformedFlow

    /**
     * With the byte 2, AbortableFlow.collect takes its else branch and passes each status to a
     * search.SwitchingStep.
     */
    val releaseContextPersistent: AbortableFlow

    init {
        // The read-only view keeps downstream flows from writing the status.
        val readOnlyStatus = synchronizationInFlight.asStateFlow()
        val statusFlow = AbortableFlow(readOnlyStatus, 2)
        val transform = ManifestFlowTransform(3, null, 4)
        val mappedFlow = FlowMapper(statusFlow, transform, 2)
        val mappedStatusFlow = AbortableFlow(mappedFlow, 2)
        val resultFlow = FlowResult(mappedStatusFlow, this, 10)
        val mapper = FilterSectionsContinuation(2, null, 2)
        proFlow = TransformedFlow(resultFlow, mapper, 3)
        releaseContextPersistent = AbortableFlow(synchronizationInFlight.asStateFlow(), 2)
    }

    /**
     * Passing null clears the override without reading or writing preferences.
     */
    suspend fun setDebugOverride(status: AccountStatus?) {
        podcastFeedRequest.withLock {
            if (status != null) {
                val prefs = mergeSourceValuesIfNotNull
                // The contains check separates a value that was never saved (null) from a saved
                // false.
                val statusBeforeDebug = if (prefs.contains("tatooine_pro_before_debug_status")) {
                    prefs.getBoolean("tatooine_pro_before_debug_status", false)
                } else {
                    null
                }
                // Remember the real status the first time a debug status is applied.
                if (statusBeforeDebug == null) {
                    val target = mergeSourceValuesIfNotNull
                    // Runs the boolean query on the castOrNull dispatcher. The lock keeps
                    // concurrent callers from both finding no saved value and both saving one.
                    val isPro = withContext(castOrNull, ProStatusQuery(this, null, 1))
                    ProStatusPreferences.saveStatusBeforeDebug(target, isPro)
                }
            }
            debugOverride = status
        }
    }

    suspend fun updateStatus(customerInfo: CustomerInfo?) {
        // If this query returns false, the result is FreeStatus, whatever the override or purchase
        // data say.
        if (!withContext(castOrNull, ProStatusQuery(this, null, 0))) {
            synchronizationInFlight.update { FreeStatus }
            return
        }
        // Reads the volatile field once, so the null check and the published value agree.
        val override = debugOverride
        if (override != null) {
            synchronizationInFlight.update { override }
            return
        }
        // The saved value is read before the call below, so the fallback at the end can still use
        // it. Example: true was saved when debugging began, and now there is no entitlement, so
        // the user gets ProStatus.
        val prefs = mergeSourceValuesIfNotNull
        val statusBeforeDebug = if (prefs.contains("tatooine_pro_before_debug_status")) {
            prefs.getBoolean("tatooine_pro_before_debug_status", false)
        } else {
            null
        }
        ProStatusPreferences.saveStatusBeforeDebug(mergeSourceValuesIfNotNull, null)
        val entitlement = if (customerInfo != null) CustomerInfoExtensions.proEntitlement(customerInfo) else null
        if (customerInfo != null && entitlement != null) {
            // A failed offerings fetch only leaves the plan as UNKNOWN; it does not stop the
            // update.
            val offerings = try {
                proStatusStageMap.fetchOfferings()
            } catch (e: Exception) {
                null
            }
            synchronizationInFlight.update {
                val subscription = CustomerInfoExtensions.subscriptionInfo(customerInfo)
                // An exception thrown inside update escapes updateStatus and leaves the current
                // status unchanged. Under contention, update may run this lambda more than once.
                if (!entitlement.isActive) {
                    error("pro entitlement is not active $entitlement")
                }
                if (entitlement.expirationDate == null && subscription != null) {
                    val willRenew = subscription.willRenew
                    val period = SubscriptionPeriod.Unknown
                    val originalPurchase = entitlement.originalPurchaseDate.time
                    val latestPurchase = entitlement.latestPurchaseDate.time
                    val store = subscription.store
                    // Subscriptions without an expiration date get a fixed far-future one.
                    SubscribedStatus(willRenew, period, store, originalPurchase, latestPurchase, 10436492940000L)
                } else {
                    // When subscription info exists, its willRenew and store are used in place of
                    // the entitlement's.
                    val willRenew = if (subscription != null) subscription.willRenew else entitlement.willRenew
                    val store = subscription?.store ?: entitlement.store
                    val plans = SubscriptionPlan.entries.toList()
                    // Searches every offering's packages for the entitlement's product id. The
                    // matched package identifier is then looked up among the SubscriptionPlan
                    // entries. A miss at either step gives UNKNOWN.
                    val matchedPackage = offerings?.all?.values
                        ?.flatMap { it.availablePackages }
                        ?.firstOrNull { it.product.id == entitlement.productIdentifier }
                    val plan = if (matchedPackage == null) {
                        SubscriptionPlan.UNKNOWN
                    } else {
                        plans.firstOrNull { it.packageIdentifier == matchedPackage.identifier }
                            ?: SubscriptionPlan.UNKNOWN
                    }
                    val period = plan.period
                    // Ordinals 0–5 need an expiration date, and requireNotNull throws without one.
                    // Ordinal 6 is always lifetime. Ordinal 7 is a subscription only when an
                    // expiration date exists.
                    when (period.ordinal) {
                        0, 1, 2, 3, 4, 5 -> {
                            val originalPurchase = entitlement.originalPurchaseDate.time
                            val latestPurchase = entitlement.latestPurchaseDate.time
                            val expiration = requireNotNull(entitlement.expirationDate).time
                            SubscribedStatus(willRenew, period, store, originalPurchase, latestPurchase, expiration)
                        }
                        6 -> LifetimeStatus(entitlement.originalPurchaseDate.time, entitlement.store)
                        7 -> {
                            val expirationDate = entitlement.expirationDate
                            if (expirationDate != null) {
                                val originalPurchase = entitlement.originalPurchaseDate.time
                                val latestPurchase = entitlement.latestPurchaseDate.time
                                SubscribedStatus(willRenew, period, store, originalPurchase, latestPurchase, expirationDate.time)
                            } else {
                                LifetimeStatus(entitlement.originalPurchaseDate.time, entitlement.store)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            return
        }
        // Reached when there is no customer info or no pro entitlement. A saved pre-debug value
        // wins over running the query again.
        val isPro = statusBeforeDebug ?: withContext(castOrNull, ProStatusQuery(this, null, 1))
        synchronizationInFlight.update { if (isPro) ProStatus else FreeStatus }
    }
}
