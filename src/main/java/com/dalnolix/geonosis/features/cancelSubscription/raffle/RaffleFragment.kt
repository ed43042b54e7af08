/*
 * Shows the raffle offer made during cancellation, backed by a RaffleViewModel scoped to the
 * activity, so its state is shared with other screens and outlives this fragment. The stay button
 * posts RaffleEvents.STAY to the view model, while the cancel button runs storeChecker with that
 * view model in a coroutine. While its view exists, the fragment turns the view model's navigation
 * events into NavController destinations, and it tracks a screen view on every start.
 */
package com.dalnolix.geonosis.features.cancelSubscription.raffle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import unnamed.ComposeFragmentBinding
import kotlinx.coroutines.launch
import app.fragments.HiltBaseFragment
import app.fragments.RaffleViewModel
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fragments.RaffleEvents
import app.fragments.storeChecker
import com.dalnolix.geonosis.R

class RaffleFragment : HiltBaseFragment(0) {
  private val viewModel: RaffleViewModel by viewModels({ requireActivity() })
  private val binding by viewBinding(ComposeFragmentBinding::bind)

  override fun onStart() {
    super.onStart()
    viewModel.eventTracker.trackRaffleScreenView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collection is tied to the view lifecycle, so navigation stops when the view is destroyed
    // while the view model lives on with the activity.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.navigationEvents.collect { findNavController().navigate(it) }
    }
    binding.composeRootView.setContent {
      RafflePage(viewModel)
    }
  }
}

/**
 * The raffle offer: staying keeps the user in the draw; cancelling goes on to the cancellation
 * instructions of the store the subscription was bought in.
 */
@Composable
fun RafflePage(viewModel: RaffleViewModel) {
  // This scope is cancelled when RafflePage leaves the composition, which also cancels a
  // storeChecker call that is still running.
  val scope = rememberCoroutineScope()
  Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
    Text(stringResource(R.string.cancellation_raffle_title))
    Text(stringResource(R.string.cancellation_raffle_description))
    Button(onClick = { viewModel.postEvent(RaffleEvents.STAY) }, modifier = Modifier.fillMaxWidth()) {
      Text(stringResource(R.string.cancellation_stay_eligible))
    }
    TextButton(onClick = { scope.launch { storeChecker(viewModel) } }, modifier = Modifier.fillMaxWidth()) {
      Text(stringResource(R.string.cancellation_cancel_subscription))
    }
  }
}
