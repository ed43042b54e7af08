/*
 * Builds paywall screen states from purchase-flow data and steps through them as UI events arrive.
 * The companion builders turn the Retrial, Anchoring and BulletPoints data, or a discounted
 * product, into plan-selection, one-time-offer or counter-offer states made of styled spans.
 * handleUiEvent does one of three things with each event: it edits uiState in place, it calls
 * emitScreenState, or it launches a coroutine in viewModelScope. emitScreenState pushes or pops a
 * paywall id, logs a PaywallScreen event and then replaces the whole state. paywallIdStack,
 * fairTrialShown and purchaseTrigger are shared by these paths, and purchaseTrigger must be
 * assigned before any screen is emitted or any dismiss is handled.
 */
package unnamed

import android.text.SpannedString
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.strikethrough
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.utils.asUIText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import logging.Logger

class PurchaseFlowViewModel(
    private val analytics: AnalyticsTracker,
    private val purchaseRepository: PurchaseRepository,
    experimentVariantProvider: ExperimentVariantProvider,
    private val configProvider: ConfigProvider
) : ViewModel() {

    companion object {
        /**
         * Puts the retrial product first and preselected, matching selectedIndex 0. Because
         * counterOffer is null, a dismiss on this screen closes the paywall directly.
         */
        fun buildRetrialPlans(retrial: PurchaseFlowData.Retrial): PlanSelectionState {
            val plans = listOf(
                PlanOption(
                    product = retrial.retrialProduct,
                    badge = SpannedString.valueOf("${retrial.retrialProduct.trialDurationInDays}-DAY FREE TRIAL"),
                    title = "Try for free",
                    ctaTitle = "Start your free trial",
                    pricePerPeriod = buildSpannedString { append("${retrial.retrialProduct.formattedFullPrice()}/year") },
                    savings = null,
                    isSelected = true
                ),
                PlanOption(
                    product = retrial.monthlyProduct,
                    badge = null,
                    title = "Save 40% for life",
                    ctaTitle = null,
                    pricePerPeriod = buildSpannedString { append("${retrial.monthlyProduct.formattedFullPrice()}/year") },
                    savings = null,
                    isSelected = false
                )
            )

            val text = SpannedString.valueOf("Welcome back")

            return PlanSelectionState(
                selectedIndex = 0,
                plans = plans,
                title = text,
                subtitle = "Join now",
                showCloseButtonOnly = false,
                counterOffer = null,
                paywallType = PaywallType.PLAN_SELECTION
            )
        }

        /**
         * The annual trial plan comes first and is preselected, with the monthly plan second. A
         * counter offer is attached only when counterOfferProduct exists, and that makes the first
         * dismiss switch to COUNTER_OFFER instead of closing.
         */
        fun buildAnchoringPlans(purchaseTrigger: PurchaseTrigger, anchoring: PurchaseFlowData.Anchoring): PlanSelectionState {
            val trialDurationInDays = anchoring.trialProduct.trialDurationInDays
            // This is null when there is no counter-offer product, and it is only read inside the
            // counterOffer branch below.
            val counterOfferDays = anchoring.counterOfferProduct?.trialDurationInDays

            val priceFull = anchoring.fullPriceProduct.formattedFullPrice()
            val priceOffer = anchoring.trialProduct.formattedFullPrice()
            val pricePerMonth = anchoring.trialProduct.pricePerMonth()
            val priceMonthly = anchoring.monthlyProduct.formattedFullPrice()
            val priceCounterOffer =  anchoring.counterOfferProduct?.formattedFullPrice()

            val pricePerMonthStrikethrough = buildSpannedString {
                append("$pricePerMonth/mo")
            }

            val pricePerYearStrikethrough = buildSpannedString {
                // The strikethrough span covers only the full price. With full price P and offer
                // price Q, the text reads P struck through, then " Q for 12 months".
                strikethrough { append(priceFull) }
                append(" $priceOffer for 12 months")
            }

            // This span is always built, even though priceCounterOffer may be null here. It is
            // only used by the counter offer, which exists only when counterOfferProduct is
            // non-null, so the null case is never shown.
            val annualSavings = buildSpannedString {
                strikethrough { append(priceFull) }
                append(" $priceCounterOffer/year")
            }

            val pricePerMonthFull = buildSpannedString {
                append("$priceMonthly/mo")
            }

            val freeTrialPlan = PlanOption(
                product = anchoring.trialProduct,
                badge = SpannedString.valueOf("$trialDurationInDays-DAY FREE TRIAL"),
                title = "Annual Plan",
                ctaTitle = "Start your $trialDurationInDays-day trial",
                pricePerPeriod = pricePerMonthStrikethrough,
                savings = pricePerYearStrikethrough,
                isSelected = true
            )

            val monthlyPlan = PlanOption(
                product = anchoring.monthlyProduct,
                badge = null,
                title = "Monthly Plan",
                ctaTitle = null,
                pricePerPeriod = pricePerMonthFull,
                savings = null,
                isSelected = false
            )

            // A non-null counter offer is what DismissEvent checks to show this offer instead of
            // closing the paywall.
            val counterOffer = if (anchoring.counterOfferProduct != null) {
                OneTimeOfferState(
                    label = SpannedString.valueOf("ONE-TIME OFFER"),
                    title = annualSavings,
                    description = null,
                    product = anchoring.counterOfferProduct,
                    disclaimer = SpannedString.valueOf("You won't be charged today."),
                    buttonText = "Start your $counterOfferDays-day trial".asUIText(),
                    freeTrialEnabled = true
                )
            } else {
                null
            }

            // Compares exact runtime classes, so the flag is set only for a trigger whose class is
            // exactly TodayTabButton or TodayTabBanner. Any other trigger, including a subclass of
            // either, leaves it false.
            val showCloseButtonOnly =
                listOf(PurchaseTrigger.TodayTabButton::class.java, PurchaseTrigger.TodayTabBanner::class.java).contains(purchaseTrigger.javaClass)

            return PlanSelectionState(
                selectedIndex = 0,
                plans = listOf(freeTrialPlan, monthlyPlan),
                title = SpannedString.valueOf("Try Balance for free"),
                subtitle = "Join now",
                showCloseButtonOnly = showCloseButtonOnly,
                counterOffer = counterOffer,
                paywallType = PaywallType.PLAN_SELECTION
            )
        }

        /**
         * Builds a single-offer screen with no label or disclaimer. freeTrialEnabled is false
         * here, unlike the anchoring counter offer.
         */
        fun buildBulletPointsOffer(bulletPointsPurchaseFlowData: PurchaseFlowData.BulletPoints): OneTimeOfferState {
            val product = bulletPointsPurchaseFlowData.product
            val regularPrice = bulletPointsPurchaseFlowData.regularAnnualPrice

            val textSpan = buildSpannedString {
                if (regularPrice != null) {
                    strikethrough { append(product.formattedPrice(regularPrice)) }
                    append(" ")
                }
                if (product.price.introPrice != null) {
                    val intro = product.formattedIntroPrice()
                    val full = product.formattedFullPrice()
                    append("$intro first year, then $full/year.")
                } else {
                    val full = product.formattedFullPrice()
                    append("$full/year.")
                }
            }

            // The title and the button both take discountPercent. For example, 30 gives "Take the
            // next step for 30% off" and "Get 30% off".
            return OneTimeOfferState(
                label = null,
                title = SpannedString.valueOf("Take the next step for ${bulletPointsPurchaseFlowData.discountPercent}% off"),
                description = textSpan,
                product = product,
                disclaimer = null,
                buttonText = "Get ${bulletPointsPurchaseFlowData.discountPercent}% off".asUIText(),
                freeTrialEnabled = false
            )
        }

        /**
         * strikethroughPrice and fullPrice arrive already formatted and are inserted as they are.
         * The source string encodes the percent, so 25 yields "offer25Off".
         */
        fun buildDiscountOffer(product: ProductModel, strikethroughPrice: String, fullPrice: String, discountPercent: Int): CounterOfferState {
            val description = buildSpannedString {
                append("Here's a year of personalized support for just ")
                strikethrough { append(strikethroughPrice) }
                // The bold span also covers the separating space
                bold {
                    append(" ")
                    append(fullPrice)
                }
                // The period sits outside the bold span, so only the space and fullPrice are bold.
                append(".")
            }

            return CounterOfferState(
                title = SpannedString.valueOf("Get full access for less"),
                description = description,
                product = product,
                disclaimer = SpannedString.valueOf(""),
                buttonText = "Claim $discountPercent% off".asUIText(),
                source = "offer${discountPercent}Off"
            )
        }
    }

    /**
     * Read by emitScreenState and by the dismiss path. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var purchaseTrigger: PurchaseTrigger
    /**
     * Its sale info is attached both to PaywallScreen analytics and to the purchase start.
     */
    var purchaseFlowData: PurchaseFlowData? = null
    /**
     * Set on the first product selection that does not ask for the fair-trial modal. While it is
     * true, later selections start no purchase, and clearLoading only acts once it is true.
     */
    var fairTrialShown: Boolean = false

    /**
     * Holds one random id per forward navigation. The top id is the current paywall's id in every
     * analytics event, or "unknown" when the stack is empty. A pop needs an earlier push, because
     * removeAt on an empty list throws.
     */
    private val paywallIdStack: MutableList<String> = mutableListOf()
    /**
     * Null until the first emitScreenState. Updates of the form it?.copy leave a null state null,
     * so events that only modify the state have no effect before a screen exists.
     */
    private val uiStateFlow = MutableStateFlow<UiState?>(null)
    val uiState = uiStateFlow.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the current collectors receive the effect. An
     * effect emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<PurchaseFlowEffect>()
    val sharedEvents = eventFlow.asSharedFlow()

    fun handleUiEvent(event: UiEvent) {
        Logger.logger.log("[PURCHASE_FLOW] handleUIEvents $event")

        val uiStateFlow = uiStateFlow

        when (event) {
            // Clears only the pending modal and keeps the screen and the loading flag.
            SimpleUiEvent.CLOSE_MODAL -> {
                uiStateFlow.update { it?.copy(pendingEvent = null) }
            }
            SimpleUiEvent.SHOW_FAIR_TRIAL_MODAL -> {
                viewModelScope.launch { showFairTrialModal() }
            }
            is PlanSelectedEvent -> {
                uiStateFlow.update { state ->
                    val planScreen = state?.screen as? PlanSelectionState
                    // Changes only selectedIndex; each plan's isSelected flag keeps the value it
                    // was built with.
                    planScreen?.let { state?.copy(screen = it.copy(selectedIndex = event.selectedIndex)) }
                }
            }
            is ProductSelectedEvent -> {
                // When showFairTrial is set, no purchase starts. The modal is requested through
                // pendingEvent, carrying the chosen product inside FairTrialModalEvent.
                if (event.showFairTrial) {
                    // Log fair trial modal shown
                    val fairTrialPageId = paywallIdStack.lastOrNull() ?: "unknown"
                    val properties = JSONObject()
                    properties.put("paywall_id", fairTrialPageId)
                    analytics.logEvent(Event("FairTrialModal", AnalyticsTracker.toEventProperties(properties)))
                    // Shows the fair trial modal for the chosen product
                    uiStateFlow.update { it?.copy(pendingEvent = FairTrialModalEvent(event.conversionProduct)) }
                } else {
                    // Hide the fair trial modal if we just handled that
                    uiStateFlow.update { it?.copy(pendingEvent = null) }
                    val purchaseContext = event.purchaseContext

                    // Once fairTrialShown is true, later selections only clear the modal. The
                    // first accepted selection logs the purchase start and then launches the
                    // purchase, both with the same sale info.
                    if (!fairTrialShown) {
                        fairTrialShown = true
                        val saleInfo = purchaseFlowData?.sale
                        analytics.logPurchaseStart(paywallIdStack.lastOrNull() ?: "unknown", event.conversionProduct.productId, saleInfo)
                        viewModelScope.launch { purchase(purchaseContext, event.conversionProduct, saleInfo) }
                    }
                }
            }
            is DonationEvent -> {
                when (event) {
                    is DonationTappedEvent -> {
                        uiStateFlow.update { state ->
                            val screenState = state?.screen as? ComparisonState
                            screenState?.let {
                                // event.index serves both as the lookup and as the new
                                // selectedIndex, so an index outside products throws here.
                                val selectedProduct = screenState.products[event.index]
                                val paywallId = paywallIdStack.lastOrNull() ?: "unknown"
                                // Falls back to "unknown" when the package or its product is null.
                                val productId = selectedProduct.rcPackage?.product?.id ?: "unknown"
                                val properties = JSONObject()
                                properties.put("paywall_id", paywallId)
                                properties.put("product_id", productId)
                                analytics.logEvent(Event("PaywallDonationTapped", AnalyticsTracker.toEventProperties(properties)))
                                state.copy(screen = screenState.copy(selectedIndex = event.index))
                            }
                        }
                    }
                    ShowDonationOfferEvent -> {
                        val screenState = uiStateFlow.value?.screen as? ComparisonState
                        // This counts as forward navigation, so it pushes a new id. DismissEvent
                        // later pops that id when it returns to COMPARISON.
                        screenState?.copy(paywallType = ComparisonPaywallType.DONATION_OFFER)?.let { emitScreenState(it, false) }
                    }
                }
            }
            is DismissEvent -> {

                // While loading is true, a dismiss is ignored entirely, analytics included. A null
                // state counts as not loading, so the paywall can still close.
                if (uiStateFlow.value?.loading != true) {
                    val screenType = uiStateFlow.value?.screen

                    when (screenType) {
                        // A plan selection screen with a counter offer shows that offer instead of closing
                        is PlanSelectionState -> {
                            // After the switch to COUNTER_OFFER this check fails, so a second
                            // dismiss falls through and closes the paywall.
                            if (screenType.counterOffer != null && screenType.paywallType == PaywallType.PLAN_SELECTION) {
                                emitScreenState(
                                    screenType.copy(
                                        paywallType = PaywallType.COUNTER_OFFER
                                    ),
                                    false
                                )
                                return
                            }
                        }
                        is OneTimeOfferState, is CounterOfferState -> {
                        }
                        // Leaving the donation offer goes back to the comparison screen
                        is ComparisonState -> {
                            val comparisonScreenState = uiStateFlow.value?.screen as? ComparisonState
                            if (comparisonScreenState?.paywallType == ComparisonPaywallType.DONATION_OFFER) {
                                // Going back pops the donation offer's id, which makes the
                                // comparison screen's id current again and logs PaywallScreen for
                                // it once more.
                                emitScreenState(comparisonScreenState.copy(paywallType = ComparisonPaywallType.COMPARISON), true)
                                return
                            }
                        }
                        is PurchaseFlowLoader, null -> {
                        }
                    }

                    // Only screens that had nothing to step back to reach this point. It logs
                    // PaywallDismissed under the current top id and the trigger's source.
                    val page = paywallIdStack.lastOrNull() ?: "unknown"
                    val source = purchaseTrigger.sourceProperty

                    val properties = JSONObject()
                    properties.put("paywall_id", page)
                    properties.put("source", source)
                    analytics.logEvent(
                        Event(
                            "PaywallDismissed",
                            AnalyticsTracker.toEventProperties(properties)
                        )
                    )

                    // Emitted in a coroutine because emit suspends until the collectors take the
                    // effect.
                    viewModelScope.launch {
                        eventFlow.emit(DismissPaywall)
                    }
                }
            }
            SimpleUiEvent.LOAD_PURCHASE_FLOW -> {
                viewModelScope.launch { loadPurchaseFlow() }
            }
        }
    }

    /**
     * Every screen change goes through here, so each shown screen gets exactly one PaywallScreen
     * event. For example, stack [a] going forward becomes [a, b] and logs b; going back from there
     * leaves [a] and logs a.
     */
    fun emitScreenState(screen: ScreenState, isGoingBack: Boolean) {
        if (isGoingBack) {
            paywallIdStack.removeAt(paywallIdStack.size - 1)
        } else {
            paywallIdStack.add(UUID.randomUUID().toString())
        }

        val page = paywallIdStack.lastOrNull() ?: "unknown"
        val source = purchaseTrigger.sourceProperty
        val paywallDesign = screen.design()
        val products = screen.productIds()
        val position = screen.position()
        val saleInfo = purchaseFlowData?.sale

        val properties = JSONObject()
        properties.put("source", source)
        properties.put("paywall_id", page)
        properties.put("paywall_position", position)
        properties.put("design", paywallDesign)
        val productsArray = JSONArray()
        for (id in products) {
            productsArray.put(id)
        }
        properties.put("products", productsArray)
        // Merges the current sale info into the same properties object before it is logged.
        AnalyticsTracker.addSaleInfo(properties, saleInfo)

        analytics.logEvent(
            Event(
                "PaywallScreen",
                AnalyticsTracker.toEventProperties(properties)
            )
        )
        // Replaces the whole state without reading the old one, so any pending modal is dropped
        // and loading is reset to false.
        uiStateFlow.update {
            UiState(
                screen = screen,
                pendingEvent = null,
                loading = false
            )
        }
    }

    /**
     * Despite its name, this sets loading to true, and only once fairTrialShown is set.
     * DismissEvent is then ignored until the next emitScreenState resets loading to false.
     */
    fun clearLoading() {
        if (fairTrialShown) {
            uiStateFlow.update { it?.copy(loading = true) }
        }
    }
}
