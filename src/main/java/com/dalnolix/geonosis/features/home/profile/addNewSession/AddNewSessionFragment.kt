package com.dalnolix.geonosis.features.home.profile.addNewSession

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.exercise.setup.HiltFragmentBase
import com.garranor.viewbindingdelegate.viewBinding
import core.ViewInsets
import unnamed.ComposeFragmentBinding
import kotlinx.coroutines.launch
import app.addsession.ui.SessionScreenContent
import app.addsession.ui.SessionViewModel

class AddNewSessionFragment : HiltFragmentBase(3) {
  /**
   * Scoped to this fragment, so it outlives configuration changes but is cleared once the fragment
   * is finally destroyed.
   */
  val viewModel: SessionViewModel by viewModels()
  /**
   * Binds the fragment's existing view, so it is only usable between view creation and
   * destruction.
   */
  private val binding by viewBinding(ComposeFragmentBinding::bind)

  // Insets are passed through unchanged
  override fun applyInsets(insets: ViewInsets, view: View): ViewInsets = insets

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
    }

    binding.composeRootView.setContent {
      SessionScreenContent()
    }
  }
}
