/*
 * Builds the are-you-sure step of cancellation from the reason passed as a navigation argument.
 * onViewCreated turns that reason into an AreYouSureState on the activity-scoped view model,
 * starts forwarding the view model's navigation events to the NavController and sets a Compose
 * screen that reads the same state. onStart runs after onViewCreated and then tracks the screen
 * view that matches that state. The two buttons only report clicks to the view model, which
 * decides where to go by emitting navigation events.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnolix.geonosis.R

class AreYouSureFragment : HiltFragmentBase(27) {
  /**
   * Scoped to the activity (the screens of the navigation graph have no parent fragment of their
   * own), so this state is shared with sibling screens and outlives this fragment.
   */
  private val viewModel: AreYouSureViewModel by viewModels({ requireActivity() })
  private val binding by viewBinding(ComposeFragmentBinding::bind)
  private val args: AreYouSureArgs by navArgs()

  override fun onStart() {
    super.onStart()
    val eventTracker = viewModel.eventTracker
    // The state is read once, after onViewCreated has set it for the current argument, so the
    // tracked view matches the message shown.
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
    // Because the view model outlives this fragment, the state is rewritten from the argument
    // every time the view is created; NOT_READY_TO_COMMIT gives NoChargeUntilDueDate and every
    // other reason gives ExpectingUnsubscribed.
    viewModel.uiState.value = AreYouSureState(
      messageToShow = when (args.cancellationReason) {
        CancellationReason.NOT_READY_TO_COMMIT -> AreYouSureState2.NoChargeUntilDueDate
        else -> AreYouSureState2.ExpectingUnsubscribed
      }
    )
    // Collection runs in the view lifecycle scope, so it ends when the view is destroyed and no
    // navigation is attempted without a view.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.navigationEvents.collect { findNavController().navigate(it) }
    }
    binding.composeRootView.setContent {
      AreYouSureScreen(viewModel)
    }
  }
}

/**
 * The are-you-sure step: its message, a button to keep the subscription and one to go on
 * cancelling.
 */
@Composable
fun AreYouSureScreen(viewModel: AreYouSureViewModel) {
    // Maps each of the two states to its message resource, for example NoChargeUntilDueDate to
    // are_you_sure_no_charge_until_due_date.
    val message = when (viewModel.uiState.value.messageToShow) {
        AreYouSureState2.ExpectingUnsubscribed -> R.string.are_you_sure_expecting_unsubscribed
        AreYouSureState2.NoChargeUntilDueDate -> R.string.are_you_sure_no_charge_until_due_date
    }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.confirm_dialog_title))
        Text(stringResource(message))
        Button(onClick = { viewModel.onKeepSubscriptionClicked() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.keep_my_subscription))
        }
        TextButton(onClick = { viewModel.onContinueCancellingClicked() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancellation_continue))
        }
    }
}
