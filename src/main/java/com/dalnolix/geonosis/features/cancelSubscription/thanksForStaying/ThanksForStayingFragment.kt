package com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying

import unnamed.ComposeFragmentBinding
import app.fragments.HiltBaseFragment
import thanksforstaying.ThanksForStayingContent
import app.fragments.support.ThanksForStayingViewModel
import com.garranor.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View

class ThanksForStayingFragment : HiltBaseFragment(3) {
    private val viewModel: ThanksForStayingViewModel by viewModels()
    private val binding by viewBinding(ComposeFragmentBinding::bind)

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so the event fires each time the screen becomes visible again, not
        // once per fragment instance.
        viewModel.logOpenedScreenEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so the launcher is cancelled with the view and relaunched
        // for a recreated one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.thanksForStayingLifecycleLauncher(this@ThanksForStayingFragment)
        }
        binding.composeRootView.setContent { ThanksForStayingContent(viewModel) }
    }
}
