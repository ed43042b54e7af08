/*
 * Wraps the RevenueCat Purchases client to load offerings and customer info, run package purchases
 * and turn the "pro" entitlement into the app's pro and purchase status. Library callbacks are
 * bridged two ways: Rx Singles for purchaseFlow, observePurchase and createProStatusObservable,
 * and suspendCoroutine for the suspend fetches. A purchase that grants pro, each customer-info
 * update delivered to the listener, and the first fetch in createProStatusObservable all go
 * through updateProStatus. updateProStatus sends an expiration and subscription status to
 * proStatusUpdater and a derived PurchaseStatus to purchaseStatusHolder. Library failures are
 * wrapped in RCHelperException subclasses, and purchasesError recovers the underlying
 * PurchasesError from them.
 */
package com.dalnolix.geonosis.features.purchases

import android.app.Activity
import android.content.SharedPreferences
import billing.PackageId
import billing.ProStatusUpdater
import billing.PurchaseStatus
import billing.PurchaseStatus.Subscription.SubscriptionType
import billing.PurchaseStatusHolder
import com.dalnolix.geonosis.djinni_interfaces.SubscriptionStatus
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.purchasePackageWith
import extensions.findPackage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import logging.Logger
import persistence.PurchaseStore
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Implements UpdatedCustomerInfoListener so it can be registered on the Purchases client in
 * createProStatusObservable; from then on, pushed customer info reaches onReceived.
 */
class RevenueCatHelper(
    private val purchases: Purchases,
    private val proStatusUpdater: ProStatusUpdater,
    private val productModelFactory: ProductModelFactory,
    private val purchaseStatusHolder: PurchaseStatusHolder,
    private val sharedPreferences: SharedPreferences,
    private val purchaseStore: PurchaseStore,
) : UpdatedCustomerInfoListener {

    /**
     * Open base type for every error this helper raises, so callers can catch them all with one
     * type and purchasesError can unwrap the ones that carry a PurchasesError.
     */
    open class RCHelperException(message: String) : Exception(message)
    class EmptyPackagesInOfferingException(offeringId: String) :
        RCHelperException("Offering $offeringId has no packages")

    class NullCurrentOfferingException : RCHelperException("Error getting current offering")

    class MissingPackagesInOfferingException(offeringId: String, packageIds: Set<String>) :
        RCHelperException(
            "Offering $offeringId does not have packages " +
                "with ids '$packageIds'",
        )

    /**
     * Carries an empty message; callers tell a user cancellation apart by its type, and
     * purchasesError returns null for it.
     */
    class UserCancelledPurchaseException : RCHelperException("")
    class PurchaseSuccessfulButProNotGranted(sku: String) :
        RCHelperException("Purchase was successful for sku '$sku' but pro was not granted")

    class PurchaserInfoRequestException(val error: PurchasesError) :
        RCHelperException(
            "Error getting purchaser info. Code: ${error.code}, " +
                "message: ${error.message}, underlying error: ${error.underlyingErrorMessage}",
        )

    class OfferingsRequestException(val error: PurchasesError) :
        RCHelperException(
            "Error getting offerings. Code: ${error.code}, message: " +
                "${error.message}, underlying error: ${error.underlyingErrorMessage}",
        )

    class RestorePurchasesException(val error: PurchasesError) :
        RCHelperException(
            "Error when restoring purchases. Code: ${error.code}, message: " +
                "${error.message}, underlying error: ${error.underlyingErrorMessage}",
        )

    /**
     * Both subclasses hold the library error and expose it through getPurchasesError, which
     * logPurchaseError and purchasesError read without knowing which subclass they have.
     */
    abstract class ErrorWhenPurchasing(message: String) : RCHelperException(message) {
        abstract fun getPurchasesError(): PurchasesError

        class Subscribe(
            val error: PurchasesError,
            productModel: ProductModel,
        ) :
            ErrorWhenPurchasing(
                "Error when purchasing ${productModel.productId}. Code: ${error.code}, " +
                    "message: ${error.message}, underlying error: ${error.underlyingErrorMessage}",
            ) {
            override fun getPurchasesError() = error
        }

        // Built for a purchase flagged as the current subscription, so its message names the raw
        // sku rather than a ProductModel id.
        class Reubscribe(val error: PurchasesError, sku: String) :
            ErrorWhenPurchasing(
                "Error when resubscribing $sku. Code: " +
                    "${error.code}, message: ${error.message}, underlying error: " +
                    "${error.underlyingErrorMessage}",
            ) {
            override fun getPurchasesError() = error
        }
    }

    /**
     * Turns the callback call into a suspend call; a library error is thrown from the caller's
     * await as OfferingsRequestException instead of being returned.
     */
    private suspend fun fetchOfferings(): Offerings =
        suspendCoroutine { cont ->
            purchases.getOfferingsWith(
                onError = { error ->
                    cont.resumeWithException(
                        OfferingsRequestException(error),
                    )
                },
                onSuccess = { cont.resume(it) },
            )
        }

    /**
     * Loads offerings first and only then customer info, so an offerings failure skips the second
     * request; either failure ends the Single with its wrapped error, and both results go to
     * productModelFactory as one OfferingsPurchaserInfo.
     */
    fun purchaseFlow(purchaseType: PurchaseType): Single<List<ProductModel>> =
        Single.create<OfferingsPurchaserInfo> { emitter ->
            purchases.getOfferingsWith(
                onError = { error -> emitter.onError(OfferingsRequestException(error)) },
                onSuccess = { offerings ->
                    purchases.getCustomerInfoWith(
                        onError = { error -> emitter.onError(PurchaserInfoRequestException(error)) },
                        onSuccess = { customerInfo ->
                            emitter.onSuccess(OfferingsPurchaserInfo(offerings, customerInfo))
                        },
                    )
                },
            )
        }.flatMap { offeringsPurchaserInfo ->
            productModelFactory.createProductModels(offeringsPurchaserInfo, purchaseType)
        }

    /**
     * Fetches the offerings and finds the package matching the user's first active subscription
     */
    private suspend fun getPurchasedPackage(): Package? {
        // The two fetches run one after the other; if offerings fail, the exception propagates and
        // customer info is never requested.
        val offerings = fetchOfferings()
        val customerInfo = fetchCustomerInfo()

        // Packages from all offerings are flattened and compared by sku with only the first active
        // subscription, e.g. active subscriptions [a, b] match a package whose sku is a and never
        // one for b.
        return offerings.all.values.flatMap { it.availablePackages }
            .firstOrNull { it.product.sku == customerInfo.activeSubscriptions.firstOrNull() }
    }

    /**
     * Same bridge as fetchOfferings; failures surface as PurchaserInfoRequestException thrown from
     * the suspend call.
     */
    private suspend fun fetchCustomerInfo(): CustomerInfo =
        suspendCoroutine { cont ->
            purchases.getCustomerInfoWith(
                onError = { error: PurchasesError -> cont.resumeWithException(PurchaserInfoRequestException(error)) },
                onSuccess = { cont.resume(it) },
            )
        }

    /**
     * Returns null when the customer has no active pro entitlement, even if the customer info
     * request succeeded.
     */
    suspend fun getStore(): Store? {
        val customerInfo = fetchCustomerInfo()
        return getProEntitlement(customerInfo)?.store
    }

    /**
     * Only marks the library's cached customer info as invalid; no new request is made here.
     */
    fun clearCustomerInfoCache() {
        Logger.info("invalidating purchaser info cache")
        purchases.invalidateCustomerInfoCache()
    }

    /**
     * Unlike purchaseProductById, this searches only the current offering and matches on product
     * id; the purchase runs with the not-current-subscription flag, so failures become
     * ErrorWhenPurchasing.Subscribe.
     */
    fun observePurchase(
        activity: Activity,
        productModel: ProductModel,
    ): Single<ProductModel> =
        Single.create<ProductModel> { emitter ->
            purchases.getOfferingsWith(
                onError = { error -> emitter.onError(OfferingsRequestException(error)) },
                onSuccess = { offerings ->
                    val currentOffering = offerings.current
                    if (currentOffering == null) {
                        // An offerings result without a current offering fails the Single before
                        // any package lookup.
                        emitter.onError(NullCurrentOfferingException())
                    } else {
                        val packageToPurchase =
                            currentOffering.availablePackages.firstOrNull { it.product.id == productModel.productId }
                        // No package in the current offering has the product id, so the error
                        // names the offering and the single missing id.
                        if (packageToPurchase == null) {
                            emitter.onError(
                                MissingPackagesInOfferingException(
                                    currentOffering.identifier,
                                    setOf(productModel.productId),
                                ),
                            )
                        } else {
                            // The ProductModel given to the error handler is dropped; only the
                            // throwable reaches the emitter.
                            purchasePackage(
                                activity,
                                packageToPurchase,
                                false,
                                { _, error -> emitter.onError(error) },
                                { emitter.onSuccess(it) },
                            )
                        }
                    }
                },
            )
        }

    /**
     * Returns the ProductModel as soon as the purchase is started, not when it finishes; the
     * outcome arrives later through the handlers. A null return means the period was unsupported
     * or no model was built, and then no purchase is started.
     */
    fun purchasePackage(
        activity: Activity,
        packageToPurchase: Package,
        _packageIsCurrentSubscription: Boolean,
        onErrorHandler: (ProductModel, Throwable) -> Unit,
        onSuccessHandler: (ProductModel) -> Unit,
    ): ProductModel? {
        val period = packageToPurchase.product.period
        // Maps the store period to a label: null gives Lifetime; 365 or 366 days, 12 months or 1
        // year give Yearly; 28 to 31 days or any other month count give Monthly (3 months gives
        // Monthly because 12 is tested first); anything else, such as 7 days, returns null.
        val duration =
            when {
                // A product with no period is treated as a one-time lifetime purchase.
                period == null -> "Lifetime"
                (period.unit == Period.Unit.DAY && period.value in 365..366) or
                    (period.unit == Period.Unit.MONTH && period.value == 12) or
                    (period.unit == Period.Unit.YEAR && period.value == 1) -> "Yearly"
                (period.unit == Period.Unit.DAY && period.value in 28..31) or
                    (period.unit == Period.Unit.MONTH) -> "Monthly"
                else -> return null
            }

        // A null model from the factory also stops here, before the purchase dialog is shown.
        val productModel =
            productModelFactory.createProductModel(packageToPurchase, duration)
                ?: return null

        try {
            purchases.purchasePackageWith(
                activity,
                packageToPurchase,
                onError = { error, userCancelled ->
                    if (userCancelled) {
                        // Cancellation is only logged at info level and is not sent through
                        // logPurchaseError.
                        Logger.info("User cancelled purchase")
                        onErrorHandler(
                            productModel,
                            UserCancelledPurchaseException(),
                        )
                    } else {
                        // The flag passed by the caller picks the error type: true from
                        // startResubscription gives Reubscribe, false from the other paths gives
                        // Subscribe.
                        val purchaseError =
                            if (_packageIsCurrentSubscription) {
                                ErrorWhenPurchasing.Reubscribe(error, packageToPurchase.product.sku)
                            } else {
                                ErrorWhenPurchasing.Subscribe(error, productModel)
                            }
                        logPurchaseError(purchaseError)
                        onErrorHandler(productModel, purchaseError)
                    }
                },
                onSuccess = { _, customerInfo ->
                    val pro = getProEntitlement(customerInfo)
                    if (pro != null) {
                        // Reached only when the returned customer info holds an active pro
                        // entitlement; the status update runs before the success handler so
                        // handlers see the new status.
                        Logger.info("Purchase of product: ${packageToPurchase.product.sku} successful")
                        updateProStatus(customerInfo)
                        onSuccessHandler(productModel)
                    }
                },
            )
        } catch (e: RCHelperException) {
            // Catches only RCHelperException thrown while starting the purchase; errors inside the
            // callbacks are handled there.
            Logger.error(e, "error completing purchase request")
        }
        // The same model instance is passed to the handlers, so callers can match the callback to
        // this return value.
        return productModel
    }

    /**
     * Repurchases the package behind the first active subscription with no-op handlers; when no
     * package matches, nothing is started.
     */
    suspend fun startResubscription(activity: Activity) {
        val purchasedPackage = getPurchasedPackage()
        if (purchasedPackage != null) {
            purchasePackage(activity, purchasedPackage, true, { _, _ -> }, {})
        }
    }

    /**
     * Searches every offering, not only the current one, for a package whose product id equals
     * productIdentifier; an offerings failure is thrown as OfferingsRequestException before any
     * purchase.
     */
    suspend fun purchaseProductById(
        activity: Activity,
        productIdentifier: String,
        onErrorHandler: (ProductModel, Throwable) -> Unit,
        onSuccessHandler: (ProductModel) -> Unit,
    ): ProductModel? {
        val purchasingPackage =
            fetchOfferings()
                .all.values.flatMap { it.availablePackages }
                .firstOrNull { it.product.id == productIdentifier }
        if (purchasingPackage != null) {
            return purchasePackage(activity, purchasingPackage, false, onErrorHandler, onSuccessHandler)
        }
        return null
    }

    /**
     * Derives two separate results from the same customer info: the pro flag and expiration for
     * proStatusUpdater, then, after a fresh offerings fetch, a PurchaseStatus for
     * purchaseStatusHolder.
     */
    private fun updateProStatus(customerInfo: CustomerInfo) {
        val hasPro = getProEntitlement(customerInfo) != null
        // Expiration and period type both read the "pro" entitlement, so they match what
        // getProEntitlement checks.
        val proExpiration = customerInfo.getExpirationDateForEntitlement("pro")
        val periodType = customerInfo.entitlements.active["pro"]?.periodType

        // NORMAL maps to PAID and TRIAL to TRIAL; any other period type, or null when pro is not
        // active, maps to FREE.
        val subscriptionStatus =
            when (periodType) {
                PeriodType.NORMAL -> SubscriptionStatus.PAID
                PeriodType.TRIAL -> SubscriptionStatus.TRIAL
                else -> SubscriptionStatus.FREE
            }

        if (proStatusUpdater.userManager.isUserLoggedIn) {
            // Converts milliseconds to whole seconds, e.g. a time of 90500 ms gives 90; -1 marks a
            // missing expiration.
            var expirationSeconds = proExpiration?.time?.div(1000) ?: -1L
            // pro without an expiration date gets a far-future expiration
            if (hasPro && expirationSeconds == -1L) {
                expirationSeconds = 10436492940L
            }
            // The update is posted through proStatusUpdater.handler rather than called on the
            // library's callback thread.
            proStatusUpdater.handler.post {
                proStatusUpdater.setProStatus(
                    expirationSeconds,
                    subscriptionStatus,
                )
            }
        } else {
            // For a logged-out user only the pro flag is stored; expiration and subscription
            // status are not recorded.
            proStatusUpdater.proStatusCache.proAccess.update(hasPro)
        }

        // An offerings failure is ignored, so the stored PurchaseStatus keeps its previous value.
        purchases.getOfferingsWith(onError = { }, onSuccess = { offerings ->
            val entitlement = getProEntitlement(customerInfo)
            val purchaseStatus =
                if (entitlement == null) {
                    PurchaseStatus.NotPurchased
                } else {
                    // Throws IllegalStateException inside the offerings callback if the
                    // entitlement reports itself inactive.
                    check(entitlement.isActive) { "pro entitlement is not active $entitlement" }
                    // the first offering with a known package whose sku is the entitlement's product
                    val purchasedPackageId =
                        offerings.all.values.firstNotNullOfOrNull { offering ->
                            listOf(
                                "free_year" to PackageId.FreeYear,
                                "intro_free" to PackageId.FreeYear,
                                "sale_monthly" to PackageId.Monthly,
                                "monthly" to PackageId.Monthly,
                                "annual" to PackageId.Annual,
                                "sale_annual" to PackageId.Annual,
                                "intro_4.99" to PackageId.Annual,
                                "intro_24.99" to PackageId.Annual,
                                "intro_69.99" to PackageId.Annual,
                                "lifetime" to PackageId.Lifetime,
                                "sale_lifetime" to PackageId.Lifetime,
                            ).firstOrNull { (packageIdentifier, _) ->
                                findPackage(offering, packageIdentifier)?.product?.sku ==
                                    entitlement.productIdentifier
                            }?.second
                        }
                    // Example: if the entitlement's product sku equals the sku of the package
                    // found for "monthly" in an offering, the pair list yields PackageId.Monthly
                    // and a Monthly subscription is built. Pairs are tried in list order per
                    // offering, and the first offering with any match decides.
                    when (purchasedPackageId) {
                        // When no known package matches, an expiration date means a store-typed
                        // subscription and no expiration date means lifetime.
                        null ->
                            entitlement.expirationDate?.let {
                                PurchaseStatus.Subscription(
                                    entitlement.willRenew,
                                    SubscriptionType.FromStore(entitlement.store),
                                    entitlement.originalPurchaseDate.time,
                                    entitlement.latestPurchaseDate.time,
                                    it.time,
                                )
                            } ?: PurchaseStatus.Lifetime(entitlement.originalPurchaseDate.time)
                        is PackageId.Lifetime ->
                            PurchaseStatus.Lifetime(entitlement.originalPurchaseDate.time)
                        else -> {
                            // This inner when has no else, so it must cover every PackageId case;
                            // its Lifetime branch is not reached because the outer when handles
                            // Lifetime first.
                            val subscriptionType =
                                when (purchasedPackageId) {
                                    is PackageId.Lifetime -> error("unexpected lifetime sku type")
                                    is PackageId.FreeYear -> SubscriptionType.Free
                                    is PackageId.Annual -> SubscriptionType.Annual
                                    is PackageId.Monthly -> SubscriptionType.Monthly
                                }
                            // requireNotNull throws IllegalArgumentException if a matched
                            // subscription package has no expiration date.
                            PurchaseStatus.Subscription(
                                entitlement.willRenew,
                                subscriptionType,
                                entitlement.originalPurchaseDate.time,
                                entitlement.latestPurchaseDate.time,
                                requireNotNull(entitlement.expirationDate).time,
                            )
                        }
                    }
                }
            purchaseStatusHolder.purchaseStatusRepository.updatePurchaseStatus(purchaseStatus)
        })
    }

    /**
     * Both branches pass the error to Logger.logThrowable, so every error code, listed or not, is
     * logged the same way.
     */
    private fun logPurchaseError(purchasing: ErrorWhenPurchasing) {
        when (purchasing.getPurchasesError().code) {
            PurchasesErrorCode.UnknownError,
            PurchasesErrorCode.PurchaseCancelledError,
            PurchasesErrorCode.StoreProblemError,
            PurchasesErrorCode.PurchaseNotAllowedError,
            PurchasesErrorCode.PurchaseInvalidError,
            PurchasesErrorCode.ProductNotAvailableForPurchaseError,
            PurchasesErrorCode.ProductAlreadyPurchasedError,
            PurchasesErrorCode.ReceiptAlreadyInUseError,
            PurchasesErrorCode.InvalidReceiptError,
            PurchasesErrorCode.MissingReceiptFileError,
            PurchasesErrorCode.NetworkError,
            PurchasesErrorCode.InvalidCredentialsError,
            PurchasesErrorCode.UnexpectedBackendResponseError,
            PurchasesErrorCode.InvalidAppUserIdError,
            PurchasesErrorCode.OperationAlreadyInProgressError,
            PurchasesErrorCode.UnknownBackendError,
            PurchasesErrorCode.IneligibleError,
            PurchasesErrorCode.InsufficientPermissionsError,
            PurchasesErrorCode.PaymentPendingError,
            PurchasesErrorCode.InvalidSubscriberAttributesError,
            -> Logger.logThrowable(purchasing)
            else -> Logger.logThrowable(purchasing)
        }
    }

    /**
     * Pairs the two fetch results from purchaseFlow into the single value that createProductModels
     * takes.
     */
    data class OfferingsPurchaserInfo(
        val offerings: Offerings,
        val purchaserInfo: CustomerInfo,
    )

    fun createProStatusObservable(): Single<Unit> {
        /**
         * Completes only when both sources succeed: the first fetches customer info and updates
         * status, the second registers this helper as listener. A customer info error fails the
         * zipped Single.
         */
        return Single.zip(
            Single.create<Unit> { emitter ->
                purchases.getCustomerInfoWith(
                    onError = { error -> emitter.onError(PurchaserInfoRequestException(error)) },
                    onSuccess = { customerInfo ->
                        updateProStatus(customerInfo)
                        emitter.onSuccess(Unit)
                    },
                )
            },
            Single.create<Unit> { emitter ->
                purchases.updatedCustomerInfoListener = this
                // Registration happens when the Single is subscribed, not when this method is
                // called.
                emitter.onSuccess(Unit)
            },
            BiFunction { _: Unit, _: Unit -> Unit },
        )
    }

    /**
     * Every customer info the library pushes after registration reruns the full status update,
     * including a new offerings fetch.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        updateProStatus(customerInfo)
    }

    companion object {
        /**
         * JvmStatic lets Java code call this as a static method on RevenueCatHelper. Types are
         * tried in order, and any other throwable, such as UserCancelledPurchaseException, yields
         * null.
         */
        @JvmStatic
        fun purchasesError(throwable: Throwable): PurchasesError? =
            (throwable as? ErrorWhenPurchasing)?.getPurchasesError()
                ?: (throwable as? PurchaserInfoRequestException)?.error
                ?: (throwable as? OfferingsRequestException)?.error
                ?: (throwable as? RestorePurchasesException)?.error
    }
}

/**
 * Returns the active entitlement with key "pro", or null when there is none; getStore,
 * purchasePackage and updateProStatus all decide pro access through it.
 */
private fun getProEntitlement(customerInfo: CustomerInfo) = customerInfo.entitlements.active["pro"]
