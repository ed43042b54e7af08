/*
 * Shows the add-session screen. When the view is created, it launches
 * AddNewSessionLifecycleLauncher in the view lifecycle's coroutine scope, then sets
 * AddNewSessionScreen as the content of the compose root. Both receive this fragment. The
 * overridden applyWindowInsets returns the insets it is given.
 */
package com.dalnolix.geonosis.features.home.profile.addNewSession

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.exercise.setup.HiltFragmentBase
import com.garranor.viewbindingdelegate.viewBinding
import androidx.core.view.WindowInsetsCompat
import unnamed.ComposeFragmentBinding
import kotlinx.coroutines.launch
import app.addsession.ui.AddNewSessionScreen
import app.addsession.ui.SessionViewModel
import app.addsession.ui.AddNewSessionLifecycleLauncher

class AddNewSessionFragment : HiltFragmentBase(3) {
  /**
   * This is created lazily and scoped to this fragment. It is public, unlike binding.
   */
  val viewModel: SessionViewModel by viewModels()
  private val binding by viewBinding(ComposeFragmentBinding::bind)

  // Insets are passed through unchanged
  override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat = insets

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The coroutine is tied to viewLifecycleOwner, so it is cancelled when the view is destroyed,
    // even if the fragment stays.
    viewLifecycleOwner.lifecycleScope.launch {
      AddNewSessionLifecycleLauncher(this@AddNewSessionFragment).launch()
    }

    binding.composeRootView.setContent {
      AddNewSessionScreen(this@AddNewSessionFragment)
    }
  }
}
