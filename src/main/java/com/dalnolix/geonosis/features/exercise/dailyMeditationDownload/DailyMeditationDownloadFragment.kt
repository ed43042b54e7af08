/*
 * Starts a download for the single passed in the navigation arguments and shows its progress in a
 * Compose screen. The single is written into the view model before retryDownload is called, so
 * that call sees it. Navigation events from the view model are collected for the life of the view
 * and passed to the nav controller.
 */
package com.dalnolix.geonosis.features.exercise.dailyMeditationDownload

import com.dalnolix.geonosis.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragments.HiltBaseFragment
import unnamed.ComposeFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui3.BundleDownloadViewModel
import app.ui3.DailyMeditationDownloadFragmentArgs
import dailymeditation.DailyMeditationDownloadScreen
import kotlinx.coroutines.launch
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class DailyMeditationDownloadFragment : HiltBaseFragment(8) {
    private val viewModel: BundleDownloadViewModel by viewModels()
    private val binding by viewBinding(ComposeFragmentBinding::bind)
    private val argsViewModel: DailyMeditationDownloadFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before retryDownload so the download it starts uses the single passed in the
        // navigation arguments.
        viewModel.selectedSingle = argsViewModel.single
        viewModel.retryDownload()

        // The collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { findNavController().navigate(it) }
        }

        binding.composeRootView.setContent {
            DailyMeditationDownloadScreen(viewModel)
        }
    }
}
