/*
 * Drives a carousel paywall screen: it exposes loading state, the product price list, a price
 * color that follows carousel scrolling, and event streams for purchase, restore, error and close
 * outcomes. observePurchaseOptions turns each option from revenueCatHelper.purchaseFlow into a
 * Loaded state. updateSelectedPrice reads that state to choose an empty or colored price, and
 * purchaseSelectedOption reads it to pick the product that startPurchase buys. loadPurchaseOptions
 * refreshes the price list from productRepository. purchaseType and source must be assigned before
 * these run, and each subscription is registered with disposables, which onCleared handles.
 */
package com.dalnolix.geonosis.features.purchases.screens.carousel_purchase

import android.content.SharedPreferences
import android.os.Handler
import androidx.fragment.app.t
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.AnalyticsTracker
import bc.filterOptional
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationPayoffManager
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.djinni_interfaces.SubscriptionOfferType
import com.dalnolix.geonosis.features.purchases.PastPurchaseChecker
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.PurchaseOption
import com.dalnolix.geonosis.features.purchases.PurchaseType
import com.dalnolix.geonosis.features.purchases.RevenueCatHelper
import f9.AmplitudeExperimentsManager
import g9.asErrorWhenPurchasing
import com.dalnolix.geonosis.features.purchases.ErrorWhenPurchasing
import hb.PriceItem
import hb.ProductRepository
import java.util.Optional
import ui.x0_2
import zb.PurchaseStatusChannel

class CarouselPurchaseViewModel(
    private val revenueCatHelper: RevenueCatHelper,
    private val productRepository: ProductRepository,
    private val eventTracker: AnalyticsTracker,
    private val amplitudeExperimentsManager: AmplitudeExperimentsManager,
    private val sharedPreferences: SharedPreferences,
    private val pastPurchaseChecker: PastPurchaseChecker,
    private val purchaseStatusHelper: PurchaseStatusChannel,
    tatooineHandler: Handler,
    workerHandler: Handler,
    private val personalizationPayoffManager: IPersonalizationPayoffManager
) : ViewModel() {
    /**
     * Lazy defers reading mutableState, declared on the next line, until first access; the same
     * pattern backs every public stream below, exposing only read-only or derived views.
     */
    val state: LiveData<CarouselState> by lazy { mutableState }
    private val mutableState = MutableLiveData<CarouselState>(CarouselState.Loading)
    val products: LiveData<List<PriceItem>> by lazy { mutableProducts }
    private val mutableProducts = MutableLiveData<List<PriceItem>>(productRepository.initialPrices)

    val priceState: LiveData<PriceState> by lazy { mutablePriceState }
    /**
     * Starts with no value; the init block gives it its first value, because both branches of
     * updateSelectedPrice assign it.
     */
    private val mutablePriceState = MutableLiveData<PriceState>()
    sealed class PriceState {
        object Empty : PriceState()
        data class Color(val color: Int?) : PriceState()
    }

    // Fetched prices are applied only while this is set
    var isInitialised = false
    /**
     * startPurchase ignores calls while this is true and sets it at the start of each purchase it
     * accepts.
     */
    var purchaseInProgress = false

    val closeEvents by lazy { closeSignal }
    private val closeSignal = tn.c_2<Unit>()
    val retryEvents by lazy { retrySignal }
    private val retrySignal = tn.c_2<Unit>()

    val errorEvents by lazy { errorSubject.filterOptional() }
    private val errorSubject = tn.a_2.v<Optional<ErrorWhenPurchasing>>()

    val purchaseEvents by lazy { purchaseSubject }
    private val purchaseSubject = tn.c_2<Pair<ProductModel, ErrorWhenPurchasing?>>()

    val dismissEvents by lazy { dismissSubject }
    private val dismissSubject = tn.c_2<Unit>()
    val restoreErrorEvents by lazy { errorEvent }
    private val errorEvent = tn.c_2<ErrorWhenPurchasing>()
    val purchaseErrorEvents by lazy { purchaseError }
    /**
     * Values arrive here only from purchaseStatusHelper.observeStatus, which is subscribed once a
     * Special option has been received.
     */
    private val purchaseError = tn.c_2<Pair<Boolean, Long>>()
    private val disposables = dn.a_2()
    private val discountCalculator = oh.b_2()

    // Stores if the introductory offer was already sent
    private var introOfferSent: Boolean = false
    private var hasLoaded: Boolean = false

    init {
        // Runs while state is still Loading and the list holds the repository's initial prices, so
        // the price state starts Empty when pastPurchaseChecker returns true, otherwise as the
        // first item's discount color; isInitialised is set only afterwards.
        updateSelectedPrice(0, 0f)
        isInitialised = true
    }

    suspend fun loadPurchaseOptions() {
        try {
            // fetchPrices returns a pair whose second value replaces the product list and whose
            // first value becomes the new isInitialised; for example a result of (false, prices)
            // applies prices once and makes every later call skip its result. An exception leaves
            // the list unchanged.
            productRepository.fetchPrices(purchaseType).let {
                if (isInitialised) {
                    mutableProducts.value = it.second
                    isInitialised = it.first
                }
            }
        } catch (e: Exception) {
            gq.a_2.a.c(e)
        }
    }

    fun startPurchase(activity: t, selectedProduct: ProductModel) {
        if (purchaseInProgress) return
        purchaseInProgress = true

        eventTracker.trackPurchaseStarted(selectedProduct, source)
        val purchase = revenueCatHelper.observePurchase(activity, selectedProduct)
        // The first lambda reports success as the product paired with null; the second pairs it
        // with the converted error, so purchaseEvents subscribers tell the outcomes apart by the
        // second value.
        val observer = `in`.f_2<Any>(
            {
                // User purchased product
                purchaseSubject.e(
                    Pair<ProductModel, ErrorWhenPurchasing?>(
                        selectedProduct,
                        null
                    )
                )
            },
            { error ->
                gq.a_2.a.c(error)
                purchaseSubject.e(
                    Pair<ProductModel, ErrorWhenPurchasing?>(
                        selectedProduct,
                        revenueCatHelper.toPurchasesError(error).asErrorWhenPurchasing()
                    )
                )
            }
        )
        purchase.c(observer)
        x0_2.e(observer, disposables)
    }

    fun restorePurchases() {
        val restore = revenueCatHelper.observeRestoredPurchases()
        // Success emits on dismissSubject; failure converts the throwable and emits it on
        // errorEvent, which restoreErrorEvents exposes.
        val observer = `in`.e_2(
            { dismissSubject.e(Unit) },
            { error: Throwable ->
                gq.a_2.a.c(error)
                val errorWhenPurchasing = revenueCatHelper.toPurchasesError(error).asErrorWhenPurchasing()
                errorEvent.e(errorWhenPurchasing)
            }
        )
        restore.q(observer)
        x0_2.e(observer, disposables)
    }

    fun updateSelectedPrice(id: Int, scrollPercent: Float) {
        // The stored has_past_purchases flag is passed as null when the key was never written, so
        // the checker can tell unknown from false. Empty is shown when the checker returns true
        // while state is still Loading, or whenever the loaded option is a TrialDonation.
        val showEmpty = if (pastPurchaseChecker.check(if (sharedPreferences.contains("has_past_purchases")) sharedPreferences.getBoolean("has_past_purchases", false) else null)
            && state.value is CarouselState.Loading) {
            true
        } else {
            val loadedState = state.value as? CarouselState.Loaded
            loadedState?.option is PurchaseOption.TrialDonation
        }
        if (showEmpty) {
            mutablePriceState.value = PriceState.Empty
        } else {
            // At rest (scrollPercent 0) the color is the discount of item id alone; for example id
            // 2 reads only the third price item.
            if (scrollPercent == 0f) {
                mutablePriceState.value = PriceState.Color(mutableProducts.value?.get(id)?.discount)
                return
            }
            // While scrolling, the current and next items' discounts go with scrollPercent into
            // discountCalculator.a, so id + 1 must be a valid index; List.get throws otherwise.
            val currentDiscount = mutableProducts.value?.get(id)?.discount
            val nextDiscount = mutableProducts.value?.get(id + 1)?.discount

            mutablePriceState.value = PriceState.Color(
                discountCalculator.a(
                    scrollPercent,
                    currentDiscount,
                    nextDiscount
                )
            )
        }
    }

    fun observePurchaseOptions() {
        val purchaseOptions = revenueCatHelper.purchaseFlow(purchaseType)
        // Each emitted option replaces the state with Loaded, reading both goals variants from the
        // same ordered goals list.
        val observer = `in`.f_2<PurchaseOption>(
            { purchaseOption ->
                mutableState.value = CarouselState.Loaded(
                    purchaseOption,
                    loadingError = null,
                    goalsVariant = amplitudeExperimentsManager.getGoalsVariant(
                        personalizationPayoffManager.orderedGoalsList
                    ),
                    goalsVariantSecondary =
                    amplitudeExperimentsManager.getGoalsVariantSecondary(
                        personalizationPayoffManager.orderedGoalsList
                    )
                )

                // Introductory offer
                if (purchaseOption is PurchaseOption.TrialDonation && !introOfferSent) {
                    // Setting the flag first means the introductory offer is tracked once per
                    // ViewModel, even if TrialDonation options keep arriving.
                    introOfferSent = true
                    purchaseOption.run {
                        val list = listOf(intro0, intro5, intro25, intro70)
                        val productIds = list.map { it.productId }
                        val productPost = list.map { it.priceAmount.toFloat() }
                        // The three lists line up by position over the four intro products; pre
                        // prices use introPrice except for intro70, which reports its regular
                        // priceAmount in both lists.
                        val productPre = list.map { if (it == intro70) it.priceAmount.toFloat() else it.introPrice.toFloat() }
                        eventTracker.trackOfferShown(
                            SubscriptionOfferType.INTRODUCTORY_OFFER,
                            productIds,
                            productPost,
                            productPre
                        )
                    }
                }

                if (purchaseOption is PurchaseOption.Special) {
                    // A new status subscription is registered with disposables every time a
                    // Special option is emitted; each status pair is forwarded to purchaseError.
                    x0_2.e(
                        purchaseStatusHelper.observeStatus().r(
                            { purchaseError.e(it) },
                            { gq.a_2.a.c(it) }
                        ),
                        disposables
                    )
                }
            },
            { throwable ->
                gq.a_2.a.c(throwable)
                val purchasesError = revenueCatHelper.toPurchasesError(throwable)
                // Wrapping the error in Optional.of feeds errorSubject, from which errorEvents is
                // derived through filterOptional.
                errorSubject.e(Optional.of(purchasesError.asErrorWhenPurchasing()))
            }
        )
        purchaseOptions.c(observer)
        x0_2.e(observer, disposables)
    }

    override fun onCleared() {
        // Every subscription in this class is registered with disposables, so this single call
        // covers all of them when the ViewModel is cleared.
        disposables.e()
    }

    fun purchaseSelectedOption(activity: t) {
        val currentState = mutableState.value as? CarouselState.Loaded
        val purchaseOption = currentState?.option
        // The preference order is Standard preferred product, then Standard product, then Special
        // preferred product, then Special product. A TrialDonation option, or any state other than
        // Loaded, yields null and nothing is bought.
        val productToPurchase = (purchaseOption as? PurchaseOption.Standard)?.preferredProduct
            ?: (purchaseOption as? PurchaseOption.Standard)?.product
            ?: (purchaseOption as? PurchaseOption.Special)?.preferredProduct
            ?: (purchaseOption as? PurchaseOption.Special)?.product

        if (productToPurchase != null) {
            startPurchase(activity, productToPurchase)
        }
    }

    /**
     * Both must be assigned before loadPurchaseOptions, observePurchaseOptions or startPurchase
     * run; reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var purchaseType: PurchaseType
    lateinit var source: PaywallSources
}
