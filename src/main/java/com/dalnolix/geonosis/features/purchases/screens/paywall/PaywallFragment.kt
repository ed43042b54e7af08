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
import app.exercise.setup.ComposableContent
import app.exercise.setup.HiltFragmentBase
import util.addCallback
import com.garranor.viewbindingdelegate.viewBinding

class PaywallFragment : HiltFragmentBase(6) {

    private val viewModel: PaywallViewModel by viewModels()

    private val binding: ComposeFragmentBinding by viewBinding(ComposeFragmentBinding::bind)
    private val argsDelegate: PaywallFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val purchaseTrigger = argsDelegate.purchaseTrigger
        // A null state means nothing has loaded yet. When the view is recreated, the kept view
        // model already has state and is not reloaded.
        if (viewModel.uiState.value == null) {
            viewModel.purchaseTrigger = purchaseTrigger
            // Loading runs in the view model's scope, so it keeps going if this view is destroyed
            // before it finishes.
            viewModel.viewModelScope.launch {
                viewModel.loadPaywallFlow()
            }
        }
        val isPostSignUp = argsDelegate.purchaseTrigger == PurchaseTrigger.PostSignUp

        // Events are collected only while this view exists, so no event reaches a destroyed view.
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
            // When onBackClicked returns false, the view model did not consume the press and the
            // screen is popped.
            if (!viewModel.onBackClicked()) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Once the flow has started, coming back to this screen puts it into the loading state.
        if (viewModel.flowStarted) {
            viewModel.uiState.update { it?.copy(isLoading = true) }
        }
    }

    internal val topInsetPx: MutableState<Int?> = mutableStateOf(null)

    override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        // The status bar top inset is kept for the Compose content. Insets are returned unconsumed
        // so other handlers still receive them.
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        topInsetPx.value = top
        return insets
    }
}
