/*
 * Runs a paywall screen that offers a longer free trial. UI events enter through handleUIEvent,
 * which replaces the immutable PaywallState held in a StateFlow and may start a purchase.
 * startPurchase runs the RevenueCat purchase in viewModelScope and reports each outcome to the
 * analytics tracker. On success it emits a one-shot PaywallEvent; on failure it writes a purchase
 * status back into state. State starts as null, and most handlers do nothing until something has
 * set it.
 */
package com.dalnolix.geonosis.features.purchases.screens.longFreeTrial

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.AnalyticsTracker
import b9.PaywallRetryTracking
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IPersonalizationPayoffManager
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.RevenueCatHelper
import f9.AmplitudeExperimentsManager
import com.dalnolix.geonosis.experiments.model.FeatureFlag
import unnamed.FeatureFlags
import g9.analyticsName
import g9.toErrorModel
import javax.inject.Inject
import jb.PaywallState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.json.JSONObject

class LongerFreeTrialViewModel @Inject constructor(
    private val eventTracker: AnalyticsTracker,
    private val revenueCatHelper: RevenueCatHelper,
    private val amplitudeExperimentsManager: AmplitudeExperimentsManager,
    private val personalizationPayoffManager: IPersonalizationPayoffManager,
    private val featureFlags: FeatureFlags,
) : ViewModel() {

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException. The purchase tracking and dismiss tracking both read
     * it, so it must be set before either runs.
     */
    lateinit var source: PaywallSources
    /**
     * A null value means there is nothing to show yet, and handlers return early or leave it null.
     */
    private val _state = MutableStateFlow<PaywallState?>(null)
    /**
     * It has no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<PaywallEvent>()
    /**
     * Blocks a second purchase from starting while one is still pending. startPurchase sets it and
     * handlePurchaseFailure clears it.
     */
    private var purchaseInProgress = false

    val events = _events.asSharedFlow()
    val state = _state.asStateFlow()

    fun startPurchase(
        activity: Activity?,
        selectedProduct: ProductModel,
    ) {
        // Repeated taps return here without tracking anything.
        if (purchaseInProgress) return
        purchaseInProgress = true
        eventTracker.trackPurchaseStarted(selectedProduct, source)
        viewModelScope.launch {
            try {
                // Suspends until the Rx purchase finishes. Any thrown exception, including a user
                // cancel, goes to the catch below.
                revenueCatHelper.purchase(activity, selectedProduct).await()
                eventTracker.trackPurchaseSucceeded(selectedProduct, source)
                sendEvent(PaywallEvent.Purchased)
            } catch (e1: Exception) {
                handlePurchaseFailure(e1, selectedProduct)
            }
        }
    }

    private fun handlePurchaseFailure(
        exception: Exception,
        selectedProduct: ProductModel,
    ) {
        // A user cancel maps to a null status, so no error is shown. Every other failure becomes
        // PurchaseStatus.Failed carrying the converted error model.
        val newPurchaseStatus = if (exception is RevenueCatHelper.UserCancelledPurchaseException) {
            eventTracker.trackPurchaseCancelled(selectedProduct, source)
            null
        } else {
            eventTracker.trackPurchaseFailed(selectedProduct, exception.localizedMessage, source)
            val error = revenueCatHelper.toPurchasesError(exception).toErrorModel()
            PurchaseStatus.Failed(error)
        }
        // Clearing the flag before the state update lets the user start another purchase straight
        // away.
        purchaseInProgress = false
        _state.update { current ->
            current?.copy(
                purchaseStatus = newPurchaseStatus,
            )
        }
    }

    fun handleUIEvent(event: UiEvent) {
        when (event) {
            is UiEvent.ProductSelected -> {
                // Because update is inline, this return leaves handleUIEvent entirely. When
                // contentState is not Loaded, the current state is returned unchanged.
                _state.update { current ->
                    if (current == null) return
                    (current.contentState as? ContentState.Loaded)?.let { contentState ->
                        eventTracker.trackProductSelected(source, event.source)
                        // The Loaded content is rebuilt with the tapped index. event.index must be
                        // inside donationValues or the lookup throws. For example, index 1 marks
                        // row 1 and makes donationValues[1] the selectedProduct.
                        current.copy(
                            contentState = ContentState.Loaded(
                                donationValues = contentState.donationValues,
                                titleCopy = contentState.titleCopy,
                                screenCopy = contentState.screenCopy,
                                selectedIndex = event.index,
                                productSelected = true,
                            ),
                            selectedProduct = contentState.donationValues[event.index],
                        )
                    } ?: return@update current
                }
            }

            UiEvent.RetryLoad -> {
                // Checks state first, so retry tracking only happens when there is a state to
                // change.
                _state.value ?: return
                eventTracker.track(null, PaywallRetryTracking(eventTracker))
                _state.update { current ->
                    if (current == null) return
                    // This compares against group 3 exactly and does nothing else with the number.
                    val isOtherExperimentGroup = amplitudeExperimentsManager.experimentGroup() != 3
                    val fullScreenAdviceSelected =
                        featureFlags.variantOf(FeatureFlag.FULL_SCREEN_ADVICE).value == "full-screen-enabled"
                    // Group 3 with any variant other than "full-screen-enabled" marks the purchase
                    // Unavailable. Every other case hides the button and passes the current group
                    // along. For example, group 3 with "full-screen-enabled" gives Hidden(3).
                    if (!isOtherExperimentGroup && !fullScreenAdviceSelected) {
                        current.copy(
                            purchaseStatus = PurchaseStatus.Unavailable,
                        )
                    } else {
                        current.copy(
                            buttonState = PaywallButtonState.Hidden(
                                amplitudeExperimentsManager.experimentGroup(),
                            ),
                        )
                    }
                }
            }

            is UiEvent.DismissPaywall -> {
                val currentState = _state.value ?: return
                // Dismissal is ignored while the button is in the Loading state.
                if (currentState.buttonState == PaywallButtonState.Loading) return
                val params = JSONObject()
                params.put("source", analyticsName(source))
                eventTracker.trackEvent(
                    Event(
                        "PaywallUserDismissed",
                        AnalyticsTracker.eventProperties(params),
                    ),
                )
                sendEvent(PaywallEvent.Dismissed)
            }

            UiEvent.BackPressed -> {
                val currentState = _state.value ?: return
                // When the button is Visible, back acts as a dismiss. Otherwise the first press
                // only brings the button back.
                if (currentState.buttonState is PaywallButtonState.Visible) {
                    handleUIEvent(
                        UiEvent.DismissPaywall(
                            source = "back_button",
                        ),
                    )
                } else {
                    _state.update { current ->
                        current?.copy(
                            buttonState = PaywallButtonState.Visible,
                        )
                    }
                }
            }

            is UiEvent.PurchaseClicked -> {
                _state.update { current ->
                    current?.copy(
                        buttonState = PaywallButtonState.Visible,
                        purchaseStatus = null,
                    )
                }
                // The product is read after the 150 ms delay, so a selection made during that wait
                // is the one that gets purchased.
                viewModelScope.launch {
                    delay(150)
                    _state.value?.selectedProduct?.let {
                        startPurchase(
                            selectedProduct = it,
                            activity = event.activity,
                        )
                    }
                }
            }

            is UiEvent.InterceptTapped -> {
                // This local source shadows the field only for the event properties. startPurchase
                // still tracks with the field.
                val source = PaywallSources.POST_SIGN_UP_SCREEN
                val params = JSONObject()
                params.put("source", analyticsName(source))
                eventTracker.trackEvent(Event("PaywallInterceptTapped", AnalyticsTracker.eventProperties(params)))
                // The purchase uses interceptProduct with no activity. If interceptProduct is
                // null, only the tap event is tracked.
                _state.value?.interceptProduct?.let {
                    startPurchase(
                        selectedProduct = it,
                        activity = null,
                    )
                }
            }

            UiEvent.DismissError -> {
                _state.update { current ->
                    current?.copy(
                        purchaseStatus = null,
                    )
                }
            }

            UiEvent.RestorePurchases -> {
                viewModelScope.launch {
                    restorePurchases()
                }
            }
        }
    }

    /**
     * Launching a coroutine lets non-suspending callers emit into the shared flow.
     */
    fun sendEvent(event: PaywallEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    private suspend fun restorePurchases() {

    }

    /**
     * One-shot outcomes sent through events rather than state, so they are not replayed to a later
     * collector.
     */
    sealed class PaywallEvent {
        object Purchased : PaywallEvent()

        object Dismissed : PaywallEvent()
    }
}
