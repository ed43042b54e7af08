/*
 * Drives a paywall screen. It loads a purchase option, turns it into one of six layout states,
 * applies UI events to that state, and runs purchases. Data flows from Load through
 * loadPaywallData and a build function into _viewState. handleUIEvent then rewrites _viewState and
 * _overlayState, sometimes by calling itself with another event. startPurchase is the single place
 * a purchase begins, guarded by isPurchaseInFlight, and its outcome reaches the screen as an
 * overlay or as a PaywallEvent on events. purchaseType and source must be assigned before Load or
 * any handler that tracks analytics.
 */
package com.dalnolix.geonosis.features.purchases.screens.paywall

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.purchases.PurchaseManager
import com.dalnolix.geonosis.features.purchases.RevenueCatHelper
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationPayoffManager
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.PurchaseOption
import com.dalnolix.geonosis.features.purchases.PurchaseType
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallLayoutState.BalanceAllAccessLayout
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallLayoutState.Focused30dTrialLayout
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallLayoutState.LifetimeLayout
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallLayoutState.MonthlyLayout
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallLayoutState.TrialDonationLayout
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallLayoutState.TrialSelectionLayout
import experiments.AmplitudeExperimentsManager
import com.dalnolix.geonosis.experiments.model.Experiment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.toAnalyticsValue
import org.json.JSONObject
import screencopy.screenCopyOf
import viewstate.PaywallViewState

/**
 * Holds all paywall screen state. Collaborators are injected: analytics, purchasing, experiment
 * flags, goal ordering for copy, and mapping of purchase errors.
 */
class PaywallViewModel(
    private val eventTracker: EventTracker,
    private val purchaseManager: PurchaseManager,
    private val amplitudeExperimentsManager: AmplitudeExperimentsManager,
    private val personalizationPayoffManager: IPersonalizationPayoffManager,
    private val revenueCatHelper: RevenueCatHelper
) : ViewModel() {
    /**
     * Overlay above the paywall; null means none. Handlers set ProductSelected, loading sets
     * LoadFailed, and failed purchases set ErrorState.
     */
    private val _overlayState = MutableStateFlow<OverlayState?>(null)
    val overlayState: StateFlow<OverlayState?> = _overlayState.asStateFlow()
    /**
     * Stays null until loadPaywallData succeeds, so most handlers return early or do nothing while
     * it is null.
     */
    private val _viewState = MutableStateFlow<PaywallViewState?>(null)
    val viewState: StateFlow<PaywallViewState?> = _viewState.asStateFlow()
    /**
     * Built with default MutableSharedFlow settings (no replay), so an event emitted while nothing
     * collects is not kept for later collectors.
     */
    private val _events = MutableSharedFlow<PaywallEvent>()
    val events: SharedFlow<PaywallEvent> = _events.asSharedFlow()
    /**
     * lateinit: reading purchaseType in loadPaywallData, or source in any tracking call, throws
     * UninitializedPropertyAccessException unless the screen assigned them first.
     */
    lateinit var purchaseType: PurchaseType
    lateinit var source: PaywallSources
    /**
     * Set to true when startPurchase begins a purchase and set back to false only in its catch
     * block. While true, every later startPurchase call returns without doing anything.
     */
    private var isPurchaseInFlight = false

    /**
     * Single entry point for screen input. Dismiss can re-enter this method with Confirm, Decline
     * or Close, and BackButton can re-enter it with Dismiss. Each re-entry runs synchronously
     * before the outer branch continues.
     */
    fun handleUIEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.Purchase -> {
                // The CTA is hidden and the overlay cleared right away. The purchase itself starts
                // 150 ms later inside viewModelScope, so it never runs if the scope is cleared
                // during that wait.
                _viewState.update { it?.copy(status = CtaState.Hidden) }
                _overlayState.update { null }

                // Of all layouts, only the trial-donation layout records a CTA tap on this path.
                // It is logged as a 365-day trial.
                if (_viewState.value?.layout is TrialDonationLayout) {
                    eventTracker.trackTrialCtaTapped(source, "optional_trial", 365)
                }
                viewModelScope.launch {
                    delay(150)
                    purchaseSelectedProduct(uiEvent.activity)
                }
            }

            // Uses the selected product, or falls back to intro0 when the layout is
            // BalanceAllAccessLayout. If neither exists, the tap is tracked but no overlay
            // appears.
            UiEvent.Back -> {
                eventTracker.trackContinueTapped()
                val product =
                    _viewState.value?.selectedProduct ?: (_viewState.value?.layout as? BalanceAllAccessLayout)?.intro0
                if (product != null) {
                    _overlayState.update { OverlayState.ProductSelected(product) }
                }
            }

            is UiEvent.ProductChanged -> {
                // Returns from the whole handler, so the copy below only runs on a loaded state.
                if (viewState.value == null) return
                // startPurchase runs as a side effect inside the update lambda.
                // MutableStateFlow.update may run the lambda again if the value changes
                // concurrently, and the isPurchaseInFlight check makes any repeated call return
                // early.
                _viewState.update { state ->
                    state?.copy(selectedProduct = uiEvent.product)?.also {
                        startPurchase(uiEvent.activity, uiEvent.product)
                    }
                }
            }

            is UiEvent.Decline -> {
                // Applies only to Focused30dTrialLayout. Any other layout, or no state, ignores
                // the event.
                val value = _viewState.value ?: return
                val layout = value.layout as? Focused30dTrialLayout ?: return
                // Experiment variant 1 selects the dismiss wording. For example, variant 1 logs
                // "trial_donation_dismiss" and "30Dfocus_dismiss", while any other value logs
                // "donation_trial" and "30Dfocus".
                val dismissVariant = amplitudeExperimentsManager.getFocusedTrialVariant() == 1
                val paywallName = if (dismissVariant) "trial_donation_dismiss" else "donation_trial"
                if (uiEvent.secondDeclined) {
                    eventTracker.trackTrialCtaTapped(source, if (!dismissVariant) "30Dfocus" else "30Dfocus_dismiss", 365)
                }
                if (uiEvent.dismissed) {
                    eventTracker.trackPaywallDismissed(source)
                }
                eventTracker.trackPaywallViewed(source, paywallName, "annual", 365)
                // Writes a copy of the snapshot read above rather than the lambda's current value.
                // It marks the layout selected and clears the chosen product, so a fresh donation
                // tap is needed.
                _viewState.update {
                    value.copy(layout = layout.copy(selected = true), selectedProduct = null)
                }
            }


            is UiEvent.Dismiss -> {
                // A dismiss request is dropped when no state exists or while the CTA is Visible.
                val state = _viewState.value ?: return
                if (state.status == CtaState.Visible) return
                // Per-layout rules. BalanceAllAccess and TrialDonation ignore dismissal when
                // present is false, which is the hard-paywall case. A selected TrialSelection
                // confirms instead of dismissing. Focused30d never dismisses: it declines (once,
                // while unselected) or closes. Lifetime, Monthly and an unselected TrialSelection
                // fall through to a real dismissal.
                when (val layout = state.layout) {
                    is BalanceAllAccessLayout -> if (!layout.present) return
                    is TrialDonationLayout -> if (!layout.present) return
                    is TrialSelectionLayout -> if (layout.selected) {
                        handleUIEvent(UiEvent.Confirm)
                        return
                    }
                    is Focused30dTrialLayout -> {
                        if (layout.trialDonation) {
                            // Only the first dismissal in the donation variant turns into a
                            // Decline. Once Decline has set selected, further dismissals do
                            // nothing.
                            if (!layout.selected) {
                                handleUIEvent(UiEvent.Decline())
                            }
                            return
                        }
                        handleUIEvent(UiEvent.Close)
                        return
                    }
                    is LifetimeLayout, is MonthlyLayout -> {}
                }

                // The screen leaves only through the Dismissed event, and the analytics call
                // precedes it.
                eventTracker.trackPaywallDismissed(source)
                sendEvent(PaywallEvent.Dismissed)
            }

            is UiEvent.DonationTapped -> {
                // Tracking happens inside the update lambda, so it is skipped when state is null.
                // It still fires for layouts that the when below leaves unchanged.
                _viewState.update { state ->
                    state?.let {
                        val properties = JSONObject()
                        properties.put("source", source.toAnalyticsValue())
                        properties.put("productId", uiEvent.productId)
                        eventTracker.track(Event("PaywallDonationTapped", EventTracker.toProperties(properties)))

                        // uiEvent.index indexes the layout's four-item list, which is ordered
                        // intro0, intro5, intro25, intro70. For example, index 2 selects intro25.
                        // An index outside 0..3 throws IndexOutOfBoundsException inside update.
                        // TrialDonation marks selected, while the other three layouts show a badge
                        // instead.
                        when (val layout = it.layout) {
                            is BalanceAllAccessLayout -> it.copy(
                                layout = layout.copy(
                                    index = uiEvent.index,
                                    showBadge = true
                                ),
                                selectedProduct = layout.options[uiEvent.index]
                            )

                            is TrialSelectionLayout -> it.copy(
                                layout = layout.copy(
                                    index = uiEvent.index,
                                    showBadge = true
                                ),
                                selectedProduct = layout.options[uiEvent.index]
                            )

                            is TrialDonationLayout -> it.copy(
                                layout = layout.copy(
                                    index = uiEvent.index,
                                    selected = true
                                ),
                                selectedProduct = layout.donationValues[uiEvent.index]
                            )

                            is Focused30dTrialLayout -> it.copy(
                                layout = layout.copy(
                                    index = uiEvent.index,
                                    showBadge = true
                                ),
                                selectedProduct = layout.options[uiEvent.index]
                            )

                            else -> it
                        }
                    }
                }
            }

            // Clears any overlay, such as ProductSelected or an error, once the screen reports it
            // has loaded.
            UiEvent.Loaded -> {
                _overlayState.update { null }
            }
            // Before any state exists, back leaves the screen immediately.
            UiEvent.BackButton -> {
                val value = _viewState.value
                if (value == null) {
                    sendEvent(PaywallEvent.Dismissed)
                    return
                }
                // When the CTA is Visible, the first back press only hides it through the final
                // update below. Back acts on the layout only when the CTA is already Hidden.
                if (value.status is CtaState.Hidden) {
                    val layout = value.layout
                    // An expanded BalanceAllAccess header collapses first. A second back press
                    // then dismisses.
                    if (layout is BalanceAllAccessLayout && layout.headerVisible) {
                        _viewState.update {
                            value.copy(layout = layout.copy(headerVisible = false))
                        }
                        return
                    }
                    handleUIEvent(UiEvent.Dismiss("back_button"))
                }
                // Runs after the Dismiss path as well. At that point the status is already Hidden,
                // so the copy changes nothing.
                _viewState.update { it?.copy(status = CtaState.Hidden) }
            }
            is UiEvent.InterceptTapped -> {
                // Always logs POST_SIGN_UP_SCREEN as the source, whatever source holds.
                val properties = JSONObject()
                properties.put("source", PaywallSources.POST_SIGN_UP_SCREEN.toAnalyticsValue())
                eventTracker.track(Event("PaywallInterceptTapped", EventTracker.toProperties(properties)))
                val layout = _viewState.value?.layout as? TrialDonationLayout
                // Only a TrialDonationLayout starts a purchase here, buying freeTrialProduct with
                // no Activity passed to purchaseManager.
                layout?.freeTrialProduct?.let {
                    startPurchase(activity = null, product = it)
                }
            }
            // loadPaywallData starts its own coroutine, so this outer launch only defers that
            // call.
            UiEvent.Retry -> {
                viewModelScope.launch {
                    loadPaywallData()
                }
            }
            is UiEvent.BalanceAllAccessMonthSelected -> {
                // The state takes the layout carried by the event, not the current one, with
                // selectedPlan set to 0 for the monthly plan. Plan 1 means yearly.
                _viewState.update { it?.copy(layout = uiEvent.layout.copy(selectedPlan = 0)) }
            }
            is UiEvent.BalanceAllAccessYearSelected -> {
                val layout = uiEvent.layout.copy(selectedPlan = 1)
                _viewState.update { it?.copy(layout = layout) }
            }
            is UiEvent.BalanceAllAccessCtaTapped -> {
                // The tracked trial length is 30 days for plan 0 and 365 days otherwise. Plan 0
                // buys the 30-day trial at once. Plan 1 with the header collapsed expands it and
                // clears the selection. Every other case, including plan 1 with the header open,
                // shows intro0 in a ProductSelected overlay.
                val value = _viewState.value ?: return
                val layout = value.layout as? BalanceAllAccessLayout ?: return
                eventTracker.trackTrialCtaTapped(source, "UnbundledPaywall", if (layout.selectedPlan != 0) 365 else 30)
                val plan = layout.selectedPlan
                if (plan == 0) {
                    _viewState.update {
                        it?.copy(status = CtaState.Hidden, selectedProduct = layout.free30dayTrial)
                    }
                    // Reads the state just written, so the product bought is free30dayTrial.
                    purchaseSelectedProduct(uiEvent.activity)
                } else if (plan == 1 && !layout.headerVisible) {
                    eventTracker.trackPaywallViewed(source, "donation_trial", "annual", 365)
                    _viewState.update {
                        // Copies the snapshot taken above, clearing any chosen amount before the
                        // donation header appears.
                        value.copy(layout = layout.copy(headerVisible = true), selectedProduct = null)
                    }
                } else {
                    eventTracker.trackContinueTapped()
                    _overlayState.update { OverlayState.ProductSelected(layout.intro0) }
                }
            }
            is UiEvent.ProductPurchaseRequested -> {
                // Uses the same fallback as Back. With no product, nothing changes. The launched
                // coroutine only wraps startPurchase, which launches its own.
                val product =
                    _viewState.value?.selectedProduct ?: (_viewState.value?.layout as? BalanceAllAccessLayout)?.intro0
                if (product != null) {
                    _viewState.update { it?.copy(status = CtaState.Hidden) }
                    _overlayState.update { null }
                    viewModelScope.launch {
                        startPurchase(uiEvent.activity, product)
                    }
                }
            }
            // Unlike Retry, this calls loadPaywallData directly.
            UiEvent.Load -> {
                loadPaywallData()
            }
            is UiEvent.TrialSelectionMonthSelected -> {
                // Mirrors the BalanceAllAccess month choice: plan 0 is monthly, and the layout
                // comes from the event.
                _viewState.update { it?.copy(layout = uiEvent.layout.copy(selectedPlan = 0)) }
            }
            is UiEvent.TrialSelectionYearSelected -> {
                val layout = uiEvent.layout.copy(selectedPlan = 1)
                _viewState.update { it?.copy(layout = layout) }
            }
            is UiEvent.TrialSelectionCtaTapped -> {
                // Works like BalanceAllAccessCtaTapped, with one difference: plan 0 does not buy.
                // It selects free30d and shows it in a ProductSelected overlay for confirmation.
                // The final branch offers freeTrialProduct, which is intro0.
                val value = _viewState.value ?: return
                val layout = value.layout as? TrialSelectionLayout ?: return
                eventTracker.trackTrialCtaTapped(source, "trial_length_review", if (layout.selectedPlan != 0) 365 else 30)
                val plan = layout.selectedPlan
                if (plan == 0) {
                    _viewState.update {
                        it?.copy(status = CtaState.Hidden, selectedProduct = layout.free30d)
                    }
                    eventTracker.trackContinueTapped()
                    _overlayState.update { OverlayState.ProductSelected(layout.free30d) }
                } else if (plan == 1 && !layout.selected) {
                    eventTracker.trackPaywallViewed(source, "donation_trial", "annual", 365)
                    _viewState.update {
                        value.copy(layout = layout.copy(selected = true), selectedProduct = null)
                    }
                } else {
                    eventTracker.trackContinueTapped()
                    _overlayState.update { OverlayState.ProductSelected(layout.freeTrialProduct) }
                }
            }
            is UiEvent.Focused30dTrialCtaTapped -> {
                // Always buys free30d right after selecting it. The tap is logged as a 30-day
                // trial, with a label that depends on the focused-trial variant.
                val value = _viewState.value ?: return
                val layout = value.layout as? Focused30dTrialLayout ?: return
                val dismissVariant = amplitudeExperimentsManager.getFocusedTrialVariant() == 1
                eventTracker.trackTrialCtaTapped(source, if (!dismissVariant) "30Dfocus" else "30Dfocus_dismiss", 30)
                _viewState.update {
                    it?.copy(status = CtaState.Hidden, selectedProduct = layout.free30d)
                }
                purchaseSelectedProduct(uiEvent.activity)
            }
            is UiEvent.Close -> {
                // Deselects and hides the CTA only for Focused30dTrialLayout. Any other state is
                // returned unchanged.
                _viewState.update { state ->
                    val layout = state?.layout as? Focused30dTrialLayout
                    if (state != null && layout != null) {
                        state.copy(layout = layout.copy(selected = false), status = CtaState.Hidden)
                    } else {
                        state
                    }
                }
            }
            is UiEvent.Confirm -> {
                // Deselects a TrialSelectionLayout and hides its CTA. It is reached through
                // Dismiss when that layout is selected.
                val value = _viewState.value ?: return
                val layout = value.layout as? TrialSelectionLayout ?: return
                _viewState.update {
                    it?.copy(layout = layout.copy(selected = false), status = CtaState.Hidden)
                }
            }
        }
    }
        /**
         * Clears the overlay, then fetches the option for purchaseType in a coroutine and replaces
         * the whole view state. The when is an expression, so every PurchaseOption case needs a
         * branch. Each build function logs a paywall view, which happens inside the update lambda.
         */
        fun loadPaywallData() {
            _overlayState.update { null }

            viewModelScope.launch {
                try {
                    val option = purchaseManager.getPurchaseOption(purchaseType)

                    _viewState.update {
                        val newState = when (option) {
                            is PurchaseOption.Lifetime -> buildLifetimeState(option)
                            is PurchaseOption.Monthly -> {
                                eventTracker.trackPaywallViewed(source, "annual_monthly_lifetime", "", 0)
                                PaywallViewState(
                                    layout = MonthlyLayout(data = option),
                                    status = CtaState.Hidden,
                                    selectedProduct = null
                                )
                            }
                            is PurchaseOption.TrialDonation -> buildTrialDonationState(option)
                            is PurchaseOption.TrialSelection -> buildTrialSelectionState(option)
                            is PurchaseOption.BalanceAllAccess -> buildBalanceAllAccessState(option)
                            is PurchaseOption.Focused30dTrial -> buildFocused30dTrialState(option)
                        }
                        newState
                    }
                } catch (e: Exception) {
                    // Any exception during loading or building ends up here, including an
                    // uninitialized purchaseType. The LoadFailed flag is true when the paywall is
                    // not hard.
                    delay(150)
                    _overlayState.update {
                        OverlayState.LoadFailed(!amplitudeExperimentsManager.isHardPaywall())
                    }
                }
            }
        }
    
        /**
         * The product is resolved as the selected product, then BalanceAllAccess intro0. If
         * neither exists, the method returns silently without starting a purchase.
         */
        fun purchaseSelectedProduct(activity: Activity) {
            val product = viewState.value?.selectedProduct
                ?: (viewState.value?.layout as? BalanceAllAccessLayout)?.intro0
                ?: return
            startPurchase(activity, product)
        }
    
        /**
         * Emits in a new coroutine so that synchronous handlers can send events without
         * suspending.
         */
        private fun sendEvent(event: PaywallEvent) {
            viewModelScope.launch {
                _events.emit(event)
            }
        }
    
        /**
         * Internal function to start a purchase for a given product.
         * If a purchase is already in-flight, it's safely ignored.
         *
         * @param activity The activity to launch the purchase flow from, optional.
         * @param product The product to purchase.
         */
        private fun startPurchase(
            activity: Activity?,
            product: ProductModel
        ) {
            // Ignores the call while a purchase is in flight, so a second tap cannot start a
            // parallel purchase.
            if (isPurchaseInFlight) {
                return
            }
            isPurchaseInFlight = true

            // Track purchase initiation
            eventTracker.trackPurchaseStarted(product, source)

            // Launch purchase (non-blocking)
            viewModelScope.launch {
                try {
                    purchaseManager.purchase(activity, product)
                    eventTracker.trackPurchaseCompleted(product, source)
                    // Requires an exact string match on the experiment variant. Any other value,
                    // including no assignment, gives PurchaseCompleted.
                    val event = if (amplitudeExperimentsManager.getVariant(Experiment.POST_TRIAL_SCREEN_V2).value == "variant-post-trial-yes-screens") {
                        PaywallEvent.PostTrialScreens
                    } else {
                        PaywallEvent.PurchaseCompleted
                    }
                    // Emits inline in the purchase coroutine instead of through sendEvent.
                    _events.emit(event)
                } catch (e: Exception) {
                    // A user cancellation is logged, and it leaves no overlay. If the
                    // BalanceAllAccess header is open, the back-button logic runs, which collapses
                    // the header when the CTA is Hidden. Any other failure is logged with its
                    // message and shown as an ErrorState built by revenueCatHelper.
                    val overlay = if (e is UserCancelledPurchaseException) {
                        eventTracker.trackPurchaseCancelled(product, source)
                        val layout = viewState.value?.layout
                        if (layout is BalanceAllAccessLayout && layout.headerVisible) {
                            handleUIEvent(UiEvent.BackButton)
                        }
                        null
                    } else {
                        eventTracker.trackPurchaseFailed(product, e.localizedMessage, source)
                        OverlayState.ErrorState(revenueCatHelper.toError(e))
                    }
                    // Clears the flag before the overlay changes, so a retry from the error
                    // overlay can start a new purchase.
                    isPurchaseInFlight = false
                    _overlayState.update { overlay }
                }
            }
        }
    
        /**
         * Logs the view as a 365-day annual trial and builds a deselected layout with plan 0, no
         * index and no badge. The copy comes from experiments keyed by the ordered goal list.
         * Dismissal is allowed only when isHardPaywall is false.
         */
        private fun buildTrialSelectionState(option: PurchaseOption.TrialSelection): PaywallViewState {
            eventTracker.trackPaywallViewed(source, "trial_length_review", "annual", 365)

            // This order defines the indexes used by DonationTapped: 0 is intro0, 1 is intro5, 2
            // is intro25 and 3 is intro70.
            val values = listOf(
                option.intro0,
                option.intro5,
                option.intro25,
                option.intro70
            )

            val headline = amplitudeExperimentsManager.getScreenCopy(
                personalizationPayoffManager.getOrderedGoalsList()
            )
            val modifiedCart = amplitudeExperimentsManager.getTitle(
                personalizationPayoffManager.getOrderedGoalsList()
            )

            val trialData = TrialSelectionLayout(
                freeTrialProduct = option.intro0,
                present = !amplitudeExperimentsManager.isHardPaywall(),
                free30d = option.free30d,
                options = values,
                modifiedCart = modifiedCart,
                headline = headline,
                selected = false,
                index = null,
                selectedPlan = 0,
                showBadge = false,
            )

            return PaywallViewState(
                layout = trialData,
                status = CtaState.Hidden,
                selectedProduct = null
            )
        }

        /**
         * Logs the view with a 30-day length. The layout is built with positional arguments, so
         * their order must follow the BalanceAllAccessLayout constructor exactly. The second
         * argument is true only when the experiment variant is 1.
         */
        private fun buildBalanceAllAccessState(option: PurchaseOption.BalanceAllAccess): PaywallViewState {
            eventTracker.trackPaywallViewed(source, "UnbundledPaywall", "annual", 30)

            val values = listOf(
                option.intro0,
                option.intro5,
                option.intro25,
                option.intro70
            )

            val headline = amplitudeExperimentsManager.getScreenCopy(
                personalizationPayoffManager.getOrderedGoalsList()
            )
            val modifiedCart = amplitudeExperimentsManager.getTitle(
                personalizationPayoffManager.getOrderedGoalsList()
            )

            val trialData = BalanceAllAccessLayout(
                option.intro0,
                amplitudeExperimentsManager.getBalanceAllAccessVariant() == 1,
                !amplitudeExperimentsManager.isHardPaywall(),
                option.free30dayTrial,
                values,
                modifiedCart,
                headline,
                false,
                null,
                0,
                false,
            )

            return PaywallViewState(
                layout = trialData,
                status = CtaState.Hidden,
                selectedProduct = null
            )
        }

        /**
         * freeTrialProduct and the first donation value are the same intro0 product. The list
         * order matches the DonationTapped indexes.
         */
        private fun buildTrialDonationState(option: PurchaseOption.TrialDonation): PaywallViewState {
            eventTracker.trackPaywallViewed(source, "donation_trial", "annual", 365)

            val donationData = TrialDonationLayout(
                freeTrialProduct = option.intro0,
                donationValues = listOf(
                    option.intro0,
                    option.intro5,
                    option.intro25,
                    option.intro70
                ),
                modifiedCart = amplitudeExperimentsManager.getTitle(
                    personalizationPayoffManager.getOrderedGoalsList()
                ),
                screenCopy = amplitudeExperimentsManager.getScreenCopy(
                    personalizationPayoffManager.getOrderedGoalsList()
                ),
                index = null,
                selected = false,
                present = !amplitudeExperimentsManager.isHardPaywall(),
            )

            return PaywallViewState(layout = donationData, status = CtaState.Hidden, selectedProduct = null)
        }

        /**
         * Lifetime views are logged with an empty plan and a length of 0. The layout carries only
         * the heading and reviews.
         */
        private fun buildLifetimeState(option: PurchaseOption.Lifetime): PaywallViewState {
            eventTracker.trackPaywallViewed(source, "lifetime", "", 0)
            val data = LifetimeLayout(
                heading = option.heading,
                reviews = option.reviews
            )
            return PaywallViewState(layout = data, status = CtaState.Hidden, selectedProduct = null)
        }

        /**
         * Variant 1 of the focused-trial experiment chooses the dismiss label and the fixed copy
         * below. Any other variant uses the experiment copy.
         */
        private fun buildFocused30dTrialState(option: PurchaseOption.Focused30dTrial): PaywallViewState {
            val present = if (amplitudeExperimentsManager.getFocusedTrialVariant() == 1) 1 else 0
            eventTracker.trackPaywallViewed(
                source,
                if (present == 1) "30Dfocus_dismiss" else "30Dfocus ",
                "annual",
                30
            )

            val values = listOf(
                option.intro0,
                option.intro5,
                option.intro25,
                option.intro70
            )

            // In Kotlin, a dollar sign followed by a digit is not a string template, so "$70"
            // appears as written. The text mixes newlines with <br> and <b> markup.
            val headline = if (present == 1) screenCopyOf(
                "We offer a free year as part of our mission to increase access to mental wellness tools.\nMoney shouldn\u2019t prevent you from improving your well-being." +
                        "<br><br>" + "<b>It costs us $70 per trial to compensate our team and offer this one-year trial to people around the world. But please choose the amount you're comfortable with.</b>"
            ) else
                amplitudeExperimentsManager.getScreenCopy(
                    personalizationPayoffManager.getOrderedGoalsList()
                )
            val modifiedCart = if (present == 1) screenCopyOf("Need more time?\nGet a free year of Balance") else
                amplitudeExperimentsManager.getTitle(
                    personalizationPayoffManager.getOrderedGoalsList()
                )

            // trialDonation reads the experiment variant again instead of reusing present. Dismiss
            // and Decline branch on this field.
            val layout: PaywallLayoutState = Focused30dTrialLayout(
                intro0 = option.intro0,
                present = !amplitudeExperimentsManager.isHardPaywall(),
                free30d = option.free30dayTrial,
                options = values,
                modifiedCart = modifiedCart,
                headline = headline,
                selected = false,
                index = null,
                showBadge = false,
                trialDonation = amplitudeExperimentsManager.getFocusedTrialVariant() == 1
            )

            return PaywallViewState(layout = layout, status = CtaState.Hidden, selectedProduct = null)
        }

        /**
         * One-off outcomes for the screen to act on. startPurchase emits PurchaseCompleted or
         * PostTrialScreens, and Dismissed goes out through sendEvent.
         */
        sealed class PaywallEvent {
            object PurchaseCompleted : PaywallEvent()

            object PostTrialScreens : PaywallEvent()

            object Dismissed : PaywallEvent()
        }
}
