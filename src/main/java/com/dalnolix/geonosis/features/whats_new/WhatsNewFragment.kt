/*
 * Builds a what's-new screen whose close and continue buttons, title font and item list are wired
 * once the view exists, while every start saves the marketing version through the view model's
 * helper.
 */
package com.dalnolix.geonosis.features.whats_new

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged

import com.dalnolix.geonosis.R

import com.garranor.viewbindingdelegate.viewBinding

import androidx.core.content.res.ResourcesCompat as FontLoader

import app.whatsnew.ItemDiffCallback

import app.fragments.HiltBaseFragment

import app.whatsnew.WhatsNewAdapter
import app.whatsnew.WhatsNewClickListener
import app.whatsnew.WhatsNewViewModel

import javax.inject.Provider

import app.session2.DisposableLifecycleObserver

import com.dalnolix.geonosis.databinding.WhatsNewFragmentBinding

class WhatsNewFragment : HiltBaseFragment(6) {

    /**
     * Kotlin throws UninitializedPropertyAccessException if this is read before assignment, so it
     * must be set before onViewCreated.
     */
    lateinit var isDarkModeEnabled: Provider<Boolean>

    val binding: WhatsNewFragmentBinding by viewBinding(WhatsNewFragmentBinding::bind)
    val lifecycleObserver = DisposableLifecycleObserver()
    val viewModel by viewModels<WhatsNewViewModel>()

    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first one.
        viewModel.whatsNewHelper.saveWhatsNewMarketingVersion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycle = this.lifecycle
        // The observer is attached to the fragment's own lifecycle, not the view's.
        lifecycleObserver.attachTo(lifecycle)
        binding.closeButton.setOnClickListener(WhatsNewClickListener(this, 0))
        binding.continueButton.setOnClickListener(WhatsNewClickListener(this, 1))
        // A true flag selects the regular weight and false selects the light one.
        binding.titleTextView.typeface = FontLoader.getFont(requireContext(), if (isDarkModeEnabled.get()) R.font.graphikapp_regular else R.font.graphikapp_light)
        val adapter = WhatsNewAdapter(ItemDiffCallback(2))
        binding.recyclerView.adapter = adapter
        // Repeated equal lists are dropped before reaching submitList, and observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.items.distinctUntilChanged().observe(viewLifecycleOwner, adapter::submitList)
    }
}
