/*
 * Shows the Stripe cancellation instructions as Compose content inside the shared compose fragment
 * layout, using a view model scoped to this fragment. ObserveStateOnStart runs in a coroutine tied
 * to the view's lifecycle, so it is cancelled when the view is destroyed.
 */
package com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions

import unnamed.ComposeFragmentBinding
import app.fragments.HiltBaseFragment
import cancelsubscription.stripe.ui.StripeCancellationInstructionsContent
import cancelsubscription.stripe.ui.StripeCancellationInstructionsViewModel
import cancelsubscription.stripe.ui.ObserveStateOnStart
import com.garranor.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View

class StripeCancellationInstructionsFragment : HiltBaseFragment(2) {
    val viewModel: StripeCancellationInstructionsViewModel by viewModels()
    private val binding by viewBinding(ComposeFragmentBinding::bind)

    override fun onStart() {
        super.onStart()
        // Called on every start, not just once, so coming back to the screen fetches the purchaser
        // info again.
        viewModel.refreshPurchaserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            ObserveStateOnStart(this@StripeCancellationInstructionsFragment)
        }
        binding.composeRootView.setContent { StripeCancellationInstructionsContent(viewModel) }
    }
}
