/*
 * Shows a settings list whose rows come from the view model's lazyFirstState LiveData, and
 * navigates to each value that lazySecondState emits. Both the Rx subscription and the LiveData
 * observer outlive nothing beyond the fragment: the subscription is added to a
 * DisposableLifecycleObserver, and the observer is bound to the view lifecycle. onViewCreated
 * attaches that observer to the lifecycle, and onStart then adds subscriptions to it.
 */
package com.dalnolix.geonosis.features.settings.sessionRatings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.exercise.setup.HiltFragmentBase
import com.dalnolix.geonosis.databinding.SettingsOptionsFragmentBinding
import app.ui.settings.SettingsAdapter
import app.ui.settings.SettingsListUpdater
import ui.settings.SessionRatingsViewModel
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import unnamed.ThemeAttributes
import ui.setToolbarNavigationDefaults
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionRatingsFragment: HiltFragmentBase(23) {

    val binding by viewBinding(SettingsOptionsFragmentBinding::bind)
    val viewModel: SessionRatingsViewModel by viewModels()
    val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a new subscription is made each time. Each emitted value is
        // passed to navigate() unchanged.
        viewModel.lazySecondState.subscribe {
            findNavController().navigate(it)
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached here because onViewCreated runs before onStart, which is where
        // the subscriptions get added.
        disposables.attachTo(lifecycle)

        binding.toolbar.root.setBackgroundColor(ThemeAttributes.resolveColor(requireContext(), com.dalnolix.geonosis.R.attr.backgroundColorTertiary))
        binding.toolbar.title.text = getString(2131886677)
        setToolbarNavigationDefaults(binding.toolbar.root) {
            (requireActivity().onBackPressedDispatcher).onBackPressed()
        }
        val adapter = SettingsAdapter(resources, viewModel, requireActivity())
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates are applied without change or move animations.
        binding.recyclerView.itemAnimator = null

        // Each emission wraps the same adapter in a fresh SettingsListUpdater and hands it the new
        // list state.
        viewModel.lazyFirstState.observe(viewLifecycleOwner) { listState ->
            SettingsListUpdater(adapter, 0).onChanged(listState)
        }
    }
}
