package com.dalnolix.geonosis.features.cancelSubscription.cancellationReason

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.exercise.setup.HiltFragmentBase
import app.cancellation.CancellationViewModel
import unnamed.ComposeFragmentBinding
import kotlinx.coroutines.launch
import com.garranor.viewbindingdelegate.viewBinding

class CancellationReasonFragment : HiltFragmentBase(28) {
  /**
   * Scoped to this fragment, so its state is dropped when the fragment is removed.
   */
  private val viewModel: CancellationViewModel by viewModels()
  private val binding by viewBinding(ComposeFragmentBinding::bind)

  override fun onStart() {
    super.onStart()
    viewModel.eventTracker.trackCancellationReasonScreenView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to the view lifecycle, so the collector is cancelled with the view and restarted when
    // it is recreated.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.navigationEvents.collect { findNavController().navigate(it) }
    }
    binding.composeView.setContent {
      CancellationReasonScreen(viewModel)
    }
  }
}
