/*
 * Sets up the explore-app screen. The source navigation argument is written into the view model's
 * searchQuery. The action button's enabled state follows stateLiveData, and clicks go to
 * onActionButtonClicked. When the view model's event emits, the fragment navigates to the home tab
 * bar, and disposables is bound to the fragment lifecycle when the view is created.
 */
package com.dalnolix.geonosis.features.exploreApp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.fragments.HiltBaseFragment
import app.navigation2.ExploreAppToHomeTabBarArgs
import com.dalnolix.geonosis.databinding.ExploreAppFragmentBinding
import app.session2.DisposableLifecycleObserver
import dagger.hilt.android.AndroidEntryPoint
import rxutil.addTo
import exploreapp.ExploreAppFragmentArgs
import com.dalnolix.geonosis.features.exploreApp.ExploreAppViewModel
import extensions.setClickHandler
import com.garranor.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class ExploreAppFragment : HiltBaseFragment(10) {
    private val argsViewModel: ExploreAppFragmentArgs by navArgs()
    private val binding by viewBinding(ExploreAppFragmentBinding::bind)
    private val viewModel: ExploreAppViewModel by viewModels()
    /**
     * Bound to the fragment's lifecycle in onViewCreated through attachTo.
     */
    private val disposables = DisposableLifecycleObserver()

    /**
     * This runs on every start and adds an observer each time; the single event still reaches one.
     */
    override fun onStart() {
        super.onStart()
        // The observer is scoped to viewLifecycleOwner, so LiveData removes it when the view is
        // destroyed.
        viewModel.event.observe(viewLifecycleOwner) {
            findNavController().navigate(ExploreAppToHomeTabBarArgs())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.attachTo(lifecycle)

        // The query is seeded from the source argument each time the view is created, including
        // after the view is recreated.
        viewModel.searchQuery.value = argsViewModel.source

        // The button is enabled only while stateLiveData holds true.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { enabled ->
            binding.actionButton.isEnabled = enabled
        }
        binding.actionButton.setClickHandler {
            viewModel.onActionButtonClicked()
        }
    }
}
