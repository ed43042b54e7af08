/*
 * Shows the session history screen. When the view is created, it starts a LifecycleCollector run
 * and fills the binding's compose root with SessionHistoryScreenContent, passing the fragment
 * itself to both.
 */
package com.dalnolix.geonosis.features.home.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.exercise.setup.HiltFragmentBase
import com.garranor.viewbindingdelegate.viewBinding
import unnamed.ComposeFragmentBinding
import app.paywall.ui.ProgressViewModel
import app.paywall.ui.SessionHistoryScreenContent
import kotlinx.coroutines.launch
import app.paywall.ui.LifecycleCollector

class SessionHistoryFragment : HiltFragmentBase(2) {
  private val binding by viewBinding(ComposeFragmentBinding::bind)

  /**
   * This is scoped to this fragment by viewModels(). It is public, unlike binding.
   */
  val viewModel by viewModels<ProgressViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The coroutine lives in the view lifecycle's scope, so it is cancelled when the view is
    // destroyed, not when the fragment is.
    viewLifecycleOwner.lifecycleScope.launch {
      LifecycleCollector(this@SessionHistoryFragment).run()
    }

    binding.composeRootView.setContent {
      SessionHistoryScreenContent(this@SessionHistoryFragment)
    }
  }
}
