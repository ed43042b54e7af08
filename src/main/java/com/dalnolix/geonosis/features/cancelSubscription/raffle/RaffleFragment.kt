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

class RaffleFragment : HiltBaseFragment(0) {
  /**
   * Activity-scoped, so the same instance outlives this fragment and is shared across the
   * activity.
   */
  private val viewModel: RaffleViewModel by viewModels({ requireActivity() })
  private val binding by viewBinding(ComposeFragmentBinding::bind)

  override fun onStart() {
    super.onStart()
    viewModel.eventTracker.trackRaffleScreenView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Cancelled with the view, so navigate never runs after the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.navigationEvents.collect { findNavController().navigate(it) }
    }
    binding.composeView.setContent {
      RafflePage(viewModel)
    }
  }
}
