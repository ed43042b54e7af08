/*
 * Hosts the paywall for the navigation argument's purchase trigger as Compose content inside a
 * view-binding root. View model state becomes screens, and view model events become navigation.
 * onViewCreated starts loading only when the view model holds no state, then collects events, sets
 * the content and installs the back handler. ComposableContent draws a spinner, one paywall layout
 * chosen by the state's type and any dialog on top. Taps become handleUiEvent calls, and purchases
 * go through buy.
 */
package com.dalnolix.geonosis.features.purchases.screens.paywall

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.ComposeFragmentBinding
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import paywall.PaywallFragmentArgs
import paywall.PaywallViewModel
import app.exercise.setup.HiltFragmentBase
import androidx.activity.addCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.ProductModel
import kotlinx.coroutines.flow.collectLatest
import paywall.AnchoringPaywallState
import paywall.BulletPointPaywallState
import paywall.ClosePaywallEvent
import paywall.DesignType
import paywall.DialogOurAdvice
import paywall.DiscountedYearPaywallState
import paywall.DismissReason
import paywall.DismissRequested
import paywall.DontaionValueSelected
import paywall.ErrorDialogData
import paywall.LifetimePaywallState
import paywall.NavigationEvent
import paywall.NewTrialDonation
import paywall.PaywallStage
import paywall.PaywallState
import paywall.ProductRowSelected
import paywall.PurchaseCompletedEvent
import paywall.PurchaseErrorData
import paywall.ShowDonationOptions
import paywall.StartPurchase
import paywall.loadPaywallFlow
import com.garranor.viewbindingdelegate.viewBinding

class PaywallFragment : HiltFragmentBase(6) {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes and view recreation.
     */
    private val viewModel: PaywallViewModel by viewModels()

    private val binding: ComposeFragmentBinding by viewBinding(ComposeFragmentBinding::bind)
    private val argsDelegate: PaywallFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val purchaseTrigger = argsDelegate.purchaseTrigger
        // A null uiState means no flow has loaded yet; on a recreated view the trigger is not
        // reassigned and loading does not restart.
        if (viewModel.uiState.value == null) {
            viewModel.purchaseTrigger = purchaseTrigger
            // Launched in viewModelScope, not the view's scope, so loading continues if the view
            // is destroyed before it finishes.
            viewModel.viewModelScope.launch {
                viewModel.loadPaywallFlow()
            }
        }
        // Captured by collectPaywallEvents to choose where a close event navigates.
        val isPostSignUp = argsDelegate.purchaseTrigger == PurchaseTrigger.PostSignUp

        // The view lifecycle scope cancels event collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectPaywallEvents(isPostSignUp)
        }

        binding.composeRootView.apply {
            setContent {
                ComposableContent()
            }
        }

        // Handle back press callback
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // onBackClicked returns true when the view model handled back itself, and only a false
            // result pops the fragment. The callback is bound to viewLifecycleOwner, so it goes
            // away with the view.
            if (!viewModel.onBackClicked()) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once a flow has started, coming back to the fragment swaps the paywall for the spinner.
        // Before that, or with a null state thanks to the safe call, nothing changes.
        if (viewModel.flowStarted) {
            viewModel.uiState.update { it?.copy(loading = true) }
        }
    }

    /**
     * The top status-bar inset in pixels, null until insets first arrive; because it is Compose
     * state, a write recomposes whatever reads it.
     */
    internal val topInsetPx: MutableState<Int?> = mutableStateOf(null)

    /**
     * Stores the inset and returns the insets unchanged, consuming none of them.
     */
    override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        topInsetPx.value = top
        return insets
    }

    /**
     * A purchase opens the purchase-completed screen; a close after sign-up opens the recommended
     * plan (navigateToMivoVia in the other version), and goes back everywhere else.
     */
    private suspend fun collectPaywallEvents(isPostSignUp: Boolean) {
        // Collection restarts each time the view reaches STARTED and is cancelled below it, so
        // navigate and popBackStack run only while the view is started.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collectLatest cancels the handling of an event if a newer one arrives before that
            // handling finishes.
            viewModel.stateFlow.collectLatest { event ->
                when (event) {
                    PurchaseCompletedEvent -> findNavController().navigate(R.id.action_paywallFragment_to_purchaseCompletedFragment_fadeExit)
                    ClosePaywallEvent -> if (isPostSignUp) {
                        findNavController().navigate(R.id.action_paywallFragment_to_mivoViaFragment)
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /** The current paywall, its dialog, or a spinner while it loads. */
    @Composable
    private fun ComposableContent() {
        // collectAsState recomposes on every new state. Copying it to flowState lets smart casts
        // work, which a delegated property does not allow.
        val state by viewModel.uiStateFlow.collectAsState()
        val flowState = state
        Box(Modifier.fillMaxSize()) {
            // The loading flag set in onResume lands here, replacing the paywall with the spinner.
            if (flowState == null || flowState.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                PaywallBody(flowState.currentPaywall)
            }
            // Dialogs draw over the spinner or the paywall, so one can appear while loading, and a
            // null state shows none. ErrorDialogData offers Reload or a PAYWALL_ERROR dismiss.
            // PurchaseErrorData shows the error name. The DialogOurAdvice confirm button buys its
            // selectedProduct with showOurAdvice false. The last two dismiss through
            // DismissDialog.
            when (val dialog = flowState?.currentDialog) {
                is ErrorDialogData -> AlertDialog(
                    onDismissRequest = { viewModel.handleUiEvent(DismissRequested(DismissReason.PAYWALL_ERROR)) },
                    confirmButton = { TextButton(onClick = { viewModel.handleUiEvent(NavigationEvent.Reload) }) { Text(stringResource(R.string.retry)) } },
                    dismissButton = { TextButton(onClick = { viewModel.handleUiEvent(DismissRequested(DismissReason.PAYWALL_ERROR)) }) { Text(stringResource(R.string.close)) } },
                    title = { Text(stringResource(R.string.error_title)) },
                )
                is PurchaseErrorData -> AlertDialog(
                    onDismissRequest = { viewModel.handleUiEvent(NavigationEvent.DismissDialog) },
                    confirmButton = { TextButton(onClick = { viewModel.handleUiEvent(NavigationEvent.DismissDialog) }) { Text(stringResource(R.string.ok)) } },
                    title = { Text(stringResource(R.string.error_title)) },
                    text = { Text(dialog.purchaseError.name) },
                )
                is DialogOurAdvice -> AlertDialog(
                    onDismissRequest = { viewModel.handleUiEvent(NavigationEvent.DismissDialog) },
                    confirmButton = { TextButton(onClick = { buy(dialog.selectedProduct, false) }) { Text(stringResource(R.string.fair_trial_confirm)) } },
                    dismissButton = { TextButton(onClick = { viewModel.handleUiEvent(NavigationEvent.DismissDialog) }) { Text(stringResource(R.string.close)) } },
                )
                else -> {}
            }
        }
    }

    /**
     * Picks a layout by the concrete PaywallState type, always under a close button that sends
     * DismissRequested with CLOSE_BUTTON_TAPPED.
     */
    @Composable
    private fun PaywallBody(paywall: PaywallState) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = { viewModel.handleUiEvent(DismissRequested(DismissReason.CLOSE_BUTTON_TAPPED)) }) {
                Text(stringResource(R.string.close))
            }
            when (paywall) {
                is AnchoringPaywallState -> if (paywall.stage == PaywallStage.COUNTER_OFFER && paywall.counterOfferState != null) {
                    // The counter-offer stage reuses the bullet-point layout; with a null
                    // counterOfferState, the plan list shows even in that stage.
                    BulletPoints(paywall.counterOfferState)
                } else {
                    Text(paywall.paywallTitle.toString())
                    Text(paywall.paywallDescription)
                    // Tapping a row or its radio button sends the same ProductRowSelected event
                    // with the row index and product.
                    paywall.productState.forEachIndexed { index, row ->
                        Row(Modifier.fillMaxWidth().clickable { viewModel.handleUiEvent(ProductRowSelected(index, row.product)) }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = index == paywall.selectedPlanIndex, onClick = { viewModel.handleUiEvent(ProductRowSelected(index, row.product)) })
                            Column {
                                row.header?.let { Text(it.toString()) }
                                Text(row.name)
                                Text(row.pricingRow1.toString())
                                row.pricingRow2?.let { Text(it.toString()) }
                            }
                        }
                    }
                    // selectedPlanIndex must index productState or this lookup throws; for
                    // example, three rows allow 0 to 2.
                    val selected = paywall.productState[paywall.selectedPlanIndex]
                    // A row's primaryCta overrides the shared continue label.
                    Cta(selected.primaryCta ?: stringResource(R.string.continue_label)) {
                        // Advice is requested only when both the paywall and the selected row
                        // enable it.
                        buy(selected.product, paywall.showOurAdvice && selected.showOurAdvice)
                    }
                }
                is BulletPointPaywallState -> BulletPoints(paywall)
                is DiscountedYearPaywallState -> {
                    Text(paywall.title.toString())
                    Text(paywall.flavorText.toString())
                    Cta(paywall.cta.text) { buy(paywall.product, false) }
                }
                is LifetimePaywallState -> {
                    // The sale percentage and the full price share one text line, joined by a
                    // space.
                    Text("${paywall.salePercentage} ${paywall.fullPrice}")
                    Cta(paywall.lifetimeProduct.formattedFullPrice()) { buy(paywall.lifetimeProduct, false) }
                }
                is NewTrialDonation -> if (paywall.stage == DesignType.COMPARISON) {
                    // The COMPARISON stage offers the main product and a button asking the view
                    // model for donation options; every other stage lists the donation values.
                    Cta(paywall.mainProduct.formattedFullPrice()) { buy(paywall.mainProduct, false) }
                    TextButton(onClick = { viewModel.handleUiEvent(ShowDonationOptions) }) { Text(stringResource(R.string.continue_label)) }
                } else {
                    // Each donation row shows its intro price and sends DontaionValueSelected with
                    // its index when the row or its radio button is tapped.
                    paywall.donationValues.forEachIndexed { index, product ->
                        Row(Modifier.fillMaxWidth().clickable { viewModel.handleUiEvent(DontaionValueSelected(index, product)) }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = index == paywall.selectedIndex, onClick = { viewModel.handleUiEvent(DontaionValueSelected(index, product)) })
                            Text(product.formattedIntroPrice())
                        }
                    }
                    // No continue button appears until a donation is chosen, and the index must be
                    // valid for donationValues.
                    paywall.selectedIndex?.let { index ->
                        Cta(stringResource(R.string.continue_label)) { buy(paywall.donationValues[index], false) }
                    }
                }
            }
        }
    }

    /**
     * Shared by bullet-point paywalls and the anchoring counter-offer. The single CTA buys
     * discountedPrice, while originalPrice is only displayed.
     */
    @Composable
    private fun BulletPoints(paywall: BulletPointPaywallState) {
        paywall.header?.let { Text(it.toString()) }
        Text(paywall.paywallTitle.toString())
        paywall.paywallDescription?.let { Text(it.toString()) }
        paywall.originalPrice?.let { Text(it.toString()) }
        Cta(paywall.callToAction1.text) { buy(paywall.discountedPrice, false) }
    }

    @Composable
    private fun Cta(text: String, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text) }
    }

    /**
     * Purchases start in the view model with the host activity; requireActivity throws if the
     * fragment is not attached.
     */
    private fun buy(product: ProductModel, showOurAdvice: Boolean) {
        viewModel.handleUiEvent(StartPurchase(product, requireActivity(), showOurAdvice))
    }
}
