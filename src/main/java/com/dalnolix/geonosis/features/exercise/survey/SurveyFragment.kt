/*
 * Hosts the survey Compose screen and gives it the status-bar top inset. applyWindowInsets stores
 * the inset in Compose state, so the screen recomposes when the inset changes, and the value is
 * null until the first insets arrive. Navigation events from the view model are collected for the
 * life of the view and passed to the nav controller.
 */
package com.dalnolix.geonosis.features.exercise.survey

import com.dalnolix.geonosis.R
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.fragments.HiltBaseFragment
import unnamed.ComposeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import survey.SurveyScreen
import app.survey.SurveyViewModel
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class SurveyFragment : HiltBaseFragment(9) {
    private val viewModel: SurveyViewModel by viewModels()
    private val binding by viewBinding(ComposeFragmentBinding::bind)

    /**
     * Compose-observable state: each write from applyWindowInsets makes SurveyScreen recompose
     * with the new value.
     */
    private var topInset by mutableStateOf<Int?>(null)

    override fun applyWindowInsets(
        insets: WindowInsetsCompat,
        view: View,
    ): WindowInsetsCompat {
        // Only the top status-bar inset is read, for example 63 px on a device with a 63 px status
        // bar.
        topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // The insets are returned unchanged.
        return insets
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { findNavController().navigate(it) }
        }

        binding.composeRootView.setContent {
            SurveyScreen(viewModel, topInset)
        }
    }
}
