/*
 * Hosts the post-purchase Compose screen inside a view-binding layout. Back presses are forwarded
 * to the view model as a UI event. The status-bar top inset is stored in a Compose state that the
 * screen reads while composing. Navigation events from the view model are collected on the view's
 * lifecycle and passed to the nav controller.
 */
package com.dalnolix.geonosis.features.purchases.screens.purchase_completed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import unnamed.ComposeFragmentBinding
import insets.SystemWindowInsets
import kotlinx.coroutines.launch
import postpurchase.BackPressedAction
import postpurchase.PostPurchaseArgs
import postpurchase.PostPurchaseScreen
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PostPurchaseViewModel
import com.garranor.viewbindingdelegate.viewBinding

class PostPurchaseFragment : BaseFragment(1) {

    private val viewModel: PostPurchaseViewModel by viewModels()
    private val activityViewModel: PostPurchaseArgs by navArgs()
    private val binding by viewBinding(ComposeFragmentBinding::bind)
    /**
     * This is null until insets are first applied. Because it is Compose state, each new value
     * recomposes the screen with the updated top padding.
     */
    private val topInset = mutableStateOf<Int?>(null)


    override fun onBackPressed(): Boolean {
        viewModel.handleUiEvent(BackPressedAction)
        return false
    }

    override fun onApplyWindowInsets(insets: SystemWindowInsets, view: View): SystemWindowInsets {
        // Type 1 selects the status bar insets; only the top edge is kept.
        topInset.value = insets.impl.getInsets(1).top
        // The insets are returned unchanged, so the same values still reach whatever handles them
        // after this fragment.
        return insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels collection when the view is destroyed. This keeps
        // navigate from being called while no view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { findNavController().navigate(it) }
        }

        binding.composeView.setContent {
            PostPurchaseScreen(viewModel = viewModel, topInset = topInset.value)
        }
    }

}
