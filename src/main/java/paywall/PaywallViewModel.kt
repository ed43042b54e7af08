/*
 * Drives a paywall screen: UI actions enter through handleUiEvent, which rewrites the immutable
 * PurchaseFlowState held in uiState, logs analytics events and, for purchases, reloads or closing,
 * launches work on viewModelScope. showPaywall is the single path that swaps in a new paywall
 * state. It keeps paywallIds as a stack whose top tags every tracked event, pushing on forward
 * steps and popping on backward ones. One-shot signals such as ClosePaywallEvent go out through
 * stateSource instead of the state. The companion builders turn PurchaseFlowData variants into
 * paywall states with preformatted, styled price text, and purchaseTrigger must be assigned before
 * showPaywall or a closing dismiss runs.
 */
package paywall

import app.analytics4.AnalyticsEventLogger
import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.features.purchases.PurchaseFlowData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import common.toDynamicText
import app.experiments.ExperimentsStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject
import app.purchases.PurchaseManager
import app.purchases.PurchasesApi
import java.util.UUID

class PaywallViewModel(
    val eventTracker: AnalyticsEventLogger,
    val purchaseManager: PurchaseManager,
    experimentsStore: ExperimentsStore,
    private val revenueCatHelper: PurchasesApi
) : ViewModel() {
    /**
     * Null until the first showPaywall, so the it?.copy updates below change nothing before a
     * paywall is shown.
     */
    val uiState = MutableStateFlow<PurchaseFlowState?>(null)

    /**
     * Read-only view of uiState for observers; all writes go through uiState.
     */
    val uiStateFlow: StateFlow<PurchaseFlowState?> = uiState.asStateFlow()

    /**
     * Read for the source property by showPaywall and by the closing branch of DismissRequested,
     * so it must be set before either runs or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var purchaseTrigger: PurchaseTrigger

    /**
     * Carries one-shot events such as ClosePaywallEvent. With no replay and no buffer, emit
     * suspends until current subscribers take the event and drops it when none are collecting.
     */
    val stateSource = MutableSharedFlow<PaywallEvent>()
    val stateFlow = stateSource.asSharedFlow()
    /**
     * Stack of per-screen ids: the last entry is the current paywall and goes out as paywall_id in
     * every event, with "unknown" sent when the stack is empty.
     */
    val paywallIds = mutableListOf<String>()
    /**
     * Set on the first StartPurchase that reaches the purchase branch; while it stays true, repeat
     * taps neither start a second purchase nor log a second purchase-started event.
     */
    var flowStarted = false

    fun handleUiEvent(uiEvent: PaywallAction) {
        Logger.debug("[PURCHASE_FLOW] handleUIEvents $uiEvent")
        when (uiEvent) {
            is DonationAction -> if (uiEvent is DontaionValueSelected) {
                uiState.update { purchaseFlowState: PurchaseFlowState? ->
                    purchaseFlowState?.let { flowState ->
                        (flowState.currentPaywall as? NewTrialDonation)?.let { donationPaywallState ->
                            val selectedValue = donationPaywallState.donationValues[uiEvent.index]
                            val paywallId = paywallIds.lastOrNull() ?: "unknown"
                            // Falls back to "unknown" when the value has no package or product, so
                            // the tap is still tracked.
                            val productId = selectedValue.rcPackage?.product?.id ?: "unknown"
                            val properties = JSONObject()
                            properties.put("paywall_id", paywallId)
                            properties.put("product_id", productId)
                            eventTracker.trackEvent(
                                Event("PaywallDonationTapped", AnalyticsEventLogger.toEventProperties(properties))
                            )
                            // Only selectedIndex changes; the stage and the donation values are
                            // kept.
                            flowState.copy(
                                currentPaywall = donationPaywallState.copy(selectedIndex = uiEvent.index)
                            )
                        }
                    }
                }
            } else {
                (uiState.value?.currentPaywall as? NewTrialDonation)
                    ?.let {
                        // popId = false pushes a new id, so the offer is tracked as its own
                        // paywall; a dismiss from DONATION_OFFER later pops that id again.
                        showPaywall(it.copy(stage = DesignType.DONATION_OFFER), popId = false)
                    }
            }

            is NavigationEvent -> when (uiEvent) {
                NavigationEvent.DismissDialog -> {
                    uiState.update {
                        it?.copy(currentDialog = null)
                    }
                }
                // Runs in viewModelScope, so it is cancelled if the view model is cleared.
                NavigationEvent.ShowPurchaseError -> viewModelScope.launch {
                    purchaseError(IllegalStateException("purchase error"))
                }
                // The reload is launched, not awaited, so handleUiEvent returns before loading
                // finishes.
                NavigationEvent.Reload -> viewModelScope.launch {
                    loadPaywallFlow()
                }
            }
            is ProductRowSelected -> {
                // Only an AnchoringPaywallState takes a plan selection. The index picks from
                // productState, where createAnchoringState and createRetrialState put the trial
                // row at 0 and the monthly row at 1.
                uiState.update { purchaseFlowState ->
                    purchaseFlowState?.let { flowState ->
                        (flowState.currentPaywall as? AnchoringPaywallState)?.let { anchoringState ->
                            flowState.copy(
                                currentPaywall = anchoringState.copy(selectedPlanIndex = uiEvent.index)
                            )
                        }
                    }
                }
            }
            is StartPurchase -> {
                val product = uiEvent.product
                // When the event asks for advice, the product is parked in DialogOurAdvice and no
                // purchase starts; a later StartPurchase without the flag buys it.
                if (uiEvent.showOurAdvice) {
                    val paywallId = paywallIds.lastOrNull() ?: "unknown"
                    val properties = JSONObject()
                    properties.put("paywall_id", paywallId)
                    eventTracker.trackEvent(
                        Event("FairTrialModal", AnalyticsEventLogger.toEventProperties(properties))
                    )
                    uiState.update {
                        it?.copy(currentDialog = DialogOurAdvice(product))
                    }
                } else {
                    // Clears any advice dialog before buying, even when flowStarted blocks a new
                    // purchase.
                    uiState.update {
                        it?.copy(currentDialog = null)
                    }
                    val activity = uiEvent.activity
                    if (!flowStarted) {
                        flowStarted = true
                        val paywallId = paywallIds.lastOrNull() ?: "unknown"
                        // Logged synchronously before the coroutine starts, tagged with the id on
                        // top of the stack at that moment.
                        eventTracker.logPaywallPurchaseStarted(paywallId, product)
                        viewModelScope.launch {
                            purchaseProduct(activity, product)
                        }
                    }
                }
            }
            is DismissRequested -> {
                val state = uiState.value
                // Dismiss is ignored while loading is true. A null state still passes, hits the
                // null branch and closes the paywall.
                if (state?.loading != true) {
                    // Some stages step back instead of closing, and those branches return early,
                    // so neither PaywallDismissed nor ClosePaywallEvent is sent. For example, an
                    // anchoring paywall at PLAN_SELECTION with a counter offer moves to
                    // COUNTER_OFFER, and a second dismiss there falls through and closes.
                    when (val paywallState = uiState.value?.currentPaywall) {
                        is AnchoringPaywallState -> if (paywallState.stage == PaywallStage.PLAN_SELECTION && paywallState.counterOfferState != null) {
                            // show counter offer
                            showPaywall(paywallState.copy(stage = PaywallStage.COUNTER_OFFER), popId = false)
                            return
                        }
                        is BulletPointPaywallState,
                        is DiscountedYearPaywallState -> {
                        }
                        is NewTrialDonation -> if (paywallState.stage == DesignType.DONATION_OFFER) {
                            // popId = true drops the id pushed when DONATION_OFFER was shown, so
                            // COMPARISON is tracked again under its earlier id.
                            showPaywall(
                                paywallState.copy(stage = DesignType.COMPARISON),
                                popId = true
                            )
                            return
                        }
                        is LifetimePaywallState,
                        null -> {
                        }
                    }
                    // Reached by every state that did not step back, including null and the
                    // COUNTER_OFFER and COMPARISON stages.
                    val paywallId = paywallIds.lastOrNull() ?: "unknown"
                    val sourceProperty = purchaseTrigger.sourceProperty
                    val properties = JSONObject()
                    properties.put("paywall_id", paywallId)
                    properties.put("source", sourceProperty)
                    eventTracker.trackEvent(
                        Event("PaywallDismissed", AnalyticsEventLogger.toEventProperties(properties))
                    )
                    // Closing is left to whoever collects stateFlow; uiState and paywallIds are
                    // not changed here.
                    viewModelScope.launch { stateSource.emit(ClosePaywallEvent) }
                }

            }
        }
    }

    /**
     * Back is a dismiss request and is always consumed: it steps back a stage or closes the
     * paywall through ClosePaywallEvent, and does nothing while a load runs.
     */
    fun onBackClicked(): Boolean {
        handleUiEvent(DismissRequested(DismissReason.BACK_PRESSED))
        return true
    }

    // Going back pops the current paywall id; a newly shown paywall gets a fresh one.
    fun showPaywall(paywallState: PaywallState, popId: Boolean) {
        // Popping expects an id on the stack, since removeAt(lastIndex) on an empty list throws.
        // Trace: [a] plus a forward step gives [a, b], and a pop brings it back to [a].
        if (popId) {
            paywallIds.removeAt(paywallIds.lastIndex)
        } else {
            paywallIds.add(UUID.randomUUID().toString())
        }

        val paywallId = paywallIds.lastOrNull() ?: "unknown"
        val sourceProperty = purchaseTrigger.sourceProperty

        val properties = JSONObject()
        properties.put("source", sourceProperty)
        properties.put("paywall_id", paywallId)
        // paywall_position and design come from the state's paywallType and trackingName, so each
        // state type reports its own values.
        properties.put("paywall_position", paywallState.paywallType)
        properties.put("design", paywallState.trackingName)
        // Product ids are sent as a JSON array in the order the state lists them.
        val products = JSONArray()
        for (productId in paywallState.productIds) {
            products.put(productId)
        }
        properties.put("products", products)
        eventTracker.trackEvent(
            Event("PaywallScreen", AnalyticsEventLogger.toEventProperties(properties))
        )
        // The whole state is replaced rather than copied, so any open dialog closes and loading is
        // reset to false.
        uiState.update {
            PurchaseFlowState(currentPaywall = paywallState, currentDialog = null, loading = false)
        }
    }

    companion object {
        /**
         * Builds the single-product discount paywall. Its description shows the full price struck
         * through, then the intro price in bold.
         */
        fun createDiscount40OffState(
            paywallState: PurchaseFlowData.Discount40Off,
        ): DiscountedYearPaywallState {
            val product = paywallState.product
            val fullPrice = product.formattedFullPrice()
            val introPrice = paywallState.product.formattedIntroPrice()

            // With a full price of $99.99 and an intro price of $59.99 this reads "Here's a year
            // of personalized support for just $99.99 $59.99.", with the first price struck and
            // the leading space kept inside the bold span.
            val paywallDescriptionSpannable = buildSpannedString {
                append("Here's a year of personalized support for just ")
                inSpans(StrikethroughSpan()) {
                    append(fullPrice)
                }
                inSpans(StyleSpan(Typeface.BOLD)) {
                    append(" ")
                    append(introPrice)
                }
                append(".")
            }
            return DiscountedYearPaywallState(
                title = SpannedString.valueOf("Get full access for less"),
                flavorText = paywallDescriptionSpannable,
                product = paywallState.product,
                footer = SpannedString.valueOf(""),
                cta = "Claim 40% off".toDynamicText()
            )
        }

        /**
         * Unstyled variant: intro and full price share one plain line, with no original price and
         * bullet points hidden.
         */
        fun createBulletPointsState(paywallState: PurchaseFlowData.BulletPoints): BulletPointPaywallState {
            val fullPrice = paywallState.product.formattedFullPrice()
            // For example, an intro of $59.99 and a full price of $99.99 give "$59.99 first year,
            // then $99.99/year.".
            val paywallDescription =
                paywallState.product.formattedIntroPrice() + " first year, then $fullPrice/year."
            return BulletPointPaywallState(
                header = null,
                paywallTitle = SpannedString.valueOf("Take the next step for 40% off"),
                paywallDescription = SpannedString.valueOf(paywallDescription),
                discountedPrice = paywallState.product,
                originalPrice = null,
                callToAction1 = "Get 40% off".toDynamicText(),
                showBulletPoints = false
            )
        }

        /**
         * Builds the two-row plan picker and keeps an optional counter offer in reserve for the
         * dismiss flow in handleUiEvent.
         */
        fun createAnchoringState(
            trigger: PurchaseTrigger,
            paywallState: PurchaseFlowData.Anchoring,
        ): AnchoringPaywallState {
            val freeTrialDays = paywallState.trialProduct.trialDurationInDays
            // counterOffer and discountedYearly are null without a counter-offer product; the
            // strings built from them then go unused, because discountedRow is null too.
            val counterOffer = paywallState.counterOfferProduct?.trialDurationInDays
            val fullPrice = paywallState.fullPriceProduct.formattedFullPrice()
            val trialPrice = paywallState.trialProduct.formattedFullPrice()
            val pricePerMonth = paywallState.trialProduct.pricePerMonth()
            val monthlyPrice = paywallState.monthlyProduct.formattedFullPrice()
            val discountedYearly = paywallState.counterOfferProduct?.formattedFullPrice()

            // The trial row's first pricing line is the per-month price, such as "$4.99/mo". Its
            // second line strikes the full-price product's price, then adds the trial product's
            // price "for 12 months".
            val trialRowSub2 = buildSpannedString {
                append("$pricePerMonth/mo")
            }

            val trialRowSub1 = buildSpannedString {
                inSpans(StrikethroughSpan()) {
                    append(fullPrice)
                }
                append(" $trialPrice for 12 months")
            }

            val discountedYearSub1 = buildSpannedString {
                inSpans(StrikethroughSpan()) {
                    append(fullPrice)
                }
                append(" $discountedYearly/year")
            }

            val monthlyRowSub2 = buildSpannedString {
                append("$monthlyPrice/mo")
            }

            // With a 7-day trial the header reads "7-DAY FREE TRIAL" and the button reads "Start
            // your 7-day trial". Only this row has showOurAdvice set.
            val trialRow = ProductRowState(
                product = paywallState.trialProduct,
                header = SpannedString.valueOf("$freeTrialDays-DAY FREE TRIAL"),
                name = "Annual Plan",
                primaryCta = "Start your $freeTrialDays-day trial",
                pricingRow1 = trialRowSub2,
                pricingRow2 = trialRowSub1,
                showOurAdvice = true,
            )
            val monthlyRow = ProductRowState(
                product = paywallState.monthlyProduct,
                header = null,
                name = "Monthly Plan",
                primaryCta = null,
                pricingRow1 = monthlyRowSub2,
                pricingRow2 = null,
                showOurAdvice = false,
            )

            // Present only with a counter-offer product. A non-null counterOfferState is what lets
            // a dismiss at PLAN_SELECTION switch to COUNTER_OFFER instead of closing.
            val discountedRow = paywallState.counterOfferProduct?.let {
                val callToActionText = "Start your $counterOffer-day trial".toDynamicText()
                BulletPointPaywallState(
                    header = SpannedString.valueOf("ONE-TIME OFFER"),
                    paywallTitle = discountedYearSub1,
                    paywallDescription = null,
                    discountedPrice = it,
                    originalPrice = SpannedString.valueOf("You won't be charged today."),
                    callToAction1 = callToActionText,
                    showBulletPoints = true
                )
            }

            // Exact class match: only a TodayTabButton or TodayTabBanner trigger turns the flag
            // on. Any other trigger, including a subclass of either, gives false.
            val showOurAdvice =
                listOf(PurchaseTrigger.TodayTabButton::class.java, PurchaseTrigger.TodayTabBanner::class.java)
                    .contains(trigger.javaClass)
            return AnchoringPaywallState(
                paywallTitle = SpannedString.valueOf("Try Balance for free"),
                paywallDescription = "Join now",
                showOurAdvice = showOurAdvice,
                productState = listOf(trialRow, monthlyRow),
                counterOfferState = discountedRow,
                selectedPlanIndex = 0,
                stage = PaywallStage.PLAN_SELECTION,
            )
        }

        /**
         * Anchoring layout for returning users, with the same two-row structure but no counter
         * offer. A dismiss at PLAN_SELECTION therefore closes the paywall directly, and the
         * screen-level showOurAdvice is off.
         */
        fun createRetrialState(
            paywallState: PurchaseFlowData.Retrial,
        ): AnchoringPaywallState {
            val freeTrialDays = paywallState.retrialProduct.trialDurationInDays
            val trialPrice = paywallState.retrialProduct.formattedFullPrice()
            val monthlyPrice = paywallState.monthlyProduct.formattedFullPrice()

            val trialRowSub1 = buildSpannedString {
                append("$trialPrice/year")
            }

            val monthlyRowSub1 = buildSpannedString {
                append("$monthlyPrice/year")
            }


            val trialRow = ProductRowState(
                product = paywallState.retrialProduct,
                header = SpannedString.valueOf("$freeTrialDays-DAY FREE TRIAL"),
                name = "Try for free",
                primaryCta = "Start your free trial",
                pricingRow1 = trialRowSub1,
                pricingRow2 = null,
                showOurAdvice = true,
            )
            val monthlyRow = ProductRowState(
                product = paywallState.monthlyProduct,
                header = null,
                name = "Save 40% for life",
                primaryCta = null,
                pricingRow1 = monthlyRowSub1,
                pricingRow2 = null,
                showOurAdvice = false,
            )

            return AnchoringPaywallState(
                paywallTitle = SpannedString.valueOf("Welcome back"),
                paywallDescription = "Join now",
                showOurAdvice = false,
                productState = listOf(trialRow, monthlyRow),
                counterOfferState = null,
                selectedPlanIndex = 0,
                stage = PaywallStage.PLAN_SELECTION,
            )
        }
    }

}
