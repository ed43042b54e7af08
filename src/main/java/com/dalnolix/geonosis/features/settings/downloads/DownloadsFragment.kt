/*
 * Shows download settings as a list in the shared settings layout. The view model's items LiveData
 * reaches SettingsAdapter through SettingsListUpdater, and the adapter also receives the view
 * model. A cacheCleared stream is subscribed in onStart and shows a dialog on each emission. Its
 * subscription goes into a DisposableLifecycleObserver that onViewCreated attaches to the fragment
 * lifecycle.
 */
package com.dalnolix.geonosis.features.settings.downloads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.exercise.setup.HiltFragmentBase
import com.dalnolix.geonosis.databinding.SettingsOptionsFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.setToolbarNavigationDefaults
import rxutil.addTo
import app.session2.DisposableLifecycleObserver
import app.ui.settings.SettingsAdapter
import app.ui.settings.SettingsListUpdater
import unnamed.ThemeAttributes
import com.garranor.viewbindingdelegate.viewBinding

class DownloadsFragment : HiltFragmentBase(18) {

    private val binding by viewBinding(SettingsOptionsFragmentBinding::bind)
    private val viewModel by viewModels<DownloadsViewModel>()
    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        // A new subscription is made on every start, and each emission opens one dialog.
        viewModel.cacheCleared.subscribe { showNoDownloadsDialog() }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached to the fragment's lifecycle, not to viewLifecycleOwner.
        disposables.attachTo(lifecycle)

        // Color is resolved from the backgroundColorTertiary theme attribute against the current
        // context.
        binding.toolbar.root.setBackgroundColor(ThemeAttributes.resolveColor(requireContext(), com.dalnolix.geonosis.R.attr.backgroundColorTertiary))
        binding.toolbar.title.text = getString(2131886287)

        setToolbarNavigationDefaults(binding.toolbar.root)

        // Set up recycler view
        val adapter = SettingsAdapter(
            resources,
            viewModel,
            requireActivity(),
        )
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates apply without change animations.
        binding.recyclerView.itemAnimator = null

        // Observed with the view lifecycle owner, so updates stop once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner, SettingsListUpdater(adapter, 1))
    }

    /**
     * Shown when clear cache finds nothing to clear. No listener is passed for OK, so the dialog
     * does nothing of its own when it is confirmed.
     */
    private fun showNoDownloadsDialog() {
        // Uses SemiBoldTitleAlertDialogTheme for the dialog's styling.
        MaterialAlertDialogBuilder(requireContext(), com.dalnolix.geonosis.R.style.SemiBoldTitleAlertDialogTheme)
            .setTitle(com.dalnolix.geonosis.R.string.clear_downloads_empty_title)
            .setMessage(com.dalnolix.geonosis.R.string.clear_downloads_empty_message)
            .setPositiveButton(com.dalnolix.geonosis.R.string.ok, null)
            .show()
    }

}
