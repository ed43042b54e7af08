/*
 * Shows the list of cancellation reasons and passes the user's choices to a CancellationViewModel
 * scoped to this fragment. The Compose screen draws one check box for each entry of the view
 * model's selected-reasons map, and each tap sends either a ReasonSelected or a
 * CancellationReasonDefault event. Navigation events coming back from the view model are each
 * handed to a new ReasonResultCollector built around this fragment.
 */
package com.dalnolix.geonosis.features.cancelSubscription.cancellationReason

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.exercise.setup.HiltFragmentBase
import app.cancellation.CancellationViewModel
import app.cancellation.ReasonResultCollector
import unnamed.ComposeFragmentBinding
import kotlinx.coroutines.launch
import com.garranor.viewbindingdelegate.viewBinding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cancellation.CancellationReasonDefault
import app.cancellation.ReasonSelected
import com.dalnolix.geonosis.R

class CancellationReasonFragment : HiltFragmentBase(28) {
  private val viewModel: CancellationViewModel by viewModels()
  private val binding by viewBinding(ComposeFragmentBinding::bind)

  override fun onStart() {
    super.onStart()
    // The view is tracked on every start, so returning to this screen counts as another view.
    viewModel.eventTracker.trackCancellationReasonScreenView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Events are collected in the view lifecycle scope, so they stop being handled once the view
      // is destroyed.
      viewModel.navigationEvents.collect { ReasonResultCollector(this@CancellationReasonFragment).onEvent(it) }
    }
    binding.composeRootView.setContent {
      CancellationReasonScreen(viewModel)
    }
  }
}

/**
 * The reasons to pick from, each with a check box, and the button that goes on to the
 * are-you-sure step.
 */
@Composable
fun CancellationReasonScreen(viewModel: CancellationViewModel) {
    val items = viewModel.selectedReasons.value.items as Map<CancellationReason, Boolean>
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.cancellation_reason_title))
        // Rows follow the map's iteration order, one per reason, with selected as the check box
        // state.
        for ((reason, selected) in items) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The new checked value is ignored because the event names only the reason, so the
                // view model decides the resulting selection.
                Checkbox(checked = selected, onCheckedChange = { viewModel.handleUIEvent(ReasonSelected(reason)) })
                Text(stringResource(reason.resId))
            }
        }
        Button(onClick = { viewModel.handleUIEvent(CancellationReasonDefault.INSTANCE) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancellation_continue))
        }
    }
}
