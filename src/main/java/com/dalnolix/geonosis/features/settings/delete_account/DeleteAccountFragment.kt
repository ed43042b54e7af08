/*
 * Hosts a Compose delete-account screen inside a view-binding layout. The status bar's top inset
 * is stored in Compose state, and once the view exists a collector is launched and the Compose
 * content is set, both given this fragment so they can reach its view model and inset.
 */
package com.dalnolix.geonosis.features.settings.delete_account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.compose.screens.DeleteAccountContent
import app.compose.screens.DeleteAccountLifecycleCollector
import app.exercise.setup.HiltFragmentBase
import unnamed.ComposeFragmentBinding
import app.compose.screens.DeleteAccountViewModel
import kotlinx.coroutines.launch
import com.garranor.viewbindingdelegate.viewBinding

class DeleteAccountFragment : HiltFragmentBase(16) {
    private val binding by viewBinding(ComposeFragmentBinding::bind)
    val viewModel by viewModels<DeleteAccountViewModel>()
    /**
     * Stays null until the first insets arrive, and Compose readers recompose when it is set.
     */
    val topInset = mutableStateOf<Int?>(null)

    override fun applyWindowInsets(insets: WindowInsetsCompat, view: View): WindowInsetsCompat {
        // Only the status bar's top edge is kept, and the insets are returned unchanged.
        topInset.value = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        return insets
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so the collector is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { app.compose.screens.DeleteAccountLifecycleCollector(this@DeleteAccountFragment) }
        binding.composeRootView.setContent {
            app.compose.screens.DeleteAccountContent(this@DeleteAccountFragment)
        }
    }

}
