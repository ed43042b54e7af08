package com.dalnolix.geonosis.features.cancelSubscription.areYouSure

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.areyousure.AreYouSureArgs
import app.areyousure.AreYouSureState
import app.areyousure.AreYouSureState2
import app.areyousure.AreYouSureViewModel
import app.exercise.setup.HiltFragmentBase
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason
import unnamed.ComposeFragmentBinding
import kotlinx.coroutines.launch
import com.garranor.viewbindingdelegate.viewBinding

class AreYouSureFragment : HiltFragmentBase(27) {
  /**
   * Scoped to the grandparent fragment, so this state is shared with sibling screens and outlives
   * this fragment.
   */
  private val viewModel: AreYouSureViewModel by viewModels({ requireParentFragment().requireParentFragment() })
  private val binding by viewBinding(ComposeFragmentBinding::bind)
  private val args: AreYouSureArgs by navArgs()

  override fun onStart() {
    super.onStart()
    val eventTracker = viewModel.eventTracker
    val state = viewModel.uiState.value
    when (state.messageToShow) {
      AreYouSureState2.ExpectingUnsubscribed ->
        eventTracker.trackExpectingUnsubscribedScreenView()
      AreYouSureState2.NoChargeUntilDueDate ->
        eventTracker.trackNoChargeUntilDueDateScreenView()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set here because onViewCreated runs before onStart. That way onStart tracks the message
    // chosen from args.
    viewModel.uiState.value = AreYouSureState(
      messageToShow = when (args.cancellationReason) {
        // Only NOT_READY_TO_COMMIT maps to NoChargeUntilDueDate. Every other reason shows
        // ExpectingUnsubscribed.
        CancellationReason.NOT_READY_TO_COMMIT -> AreYouSureState2.NoChargeUntilDueDate
        else -> AreYouSureState2.ExpectingUnsubscribed
      }
    )
    // Collecting in the view lifecycle scope stops navigation once the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.navigationEvents.collect { findNavController().navigate(it) }
    }
    binding.composeView.setContent {
      AreYouSureScreen(viewModel)
    }
  }
}
