/*
 * Shows the trial extension offer and links its buttons and streams to the view model. The primary
 * button emits into subscribeSubject, whose onStart subscription starts a purchase with the host
 * activity, while the secondary button calls onDeclineClicked directly. Values on
 * navigationSubject navigate, values on subscriptionEventSubject pop the back stack, and subtitle
 * updates set the subtitle text.
 */
package com.dalnolix.geonosis.features.trialExtension

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.databinding.TrialExtensionFragmentBinding
import app.session2.DisposableLifecycleObserver
import app.session2.RxErrorHandlers
import rxutil.addTo as disposeWith
import app.fragments.HiltBaseFragment
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionViewModel
import ui.setToolbarNavigationDefaults as setupActionBar
import com.garranor.viewbindingdelegate.viewBinding

class TrialExtensionFragment : HiltBaseFragment(4) {
    lateinit var rxErrorHandlers: RxErrorHandlers

    val binding by viewBinding { TrialExtensionFragmentBinding.bind(it) }

    val viewModel by viewModels<TrialExtensionViewModel>()

    private val lifecycleObserver = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        // The purchase starts from this subscription rather than from the click listener, so a tap
        // works only while the subscription exists; requireActivity throws if a value arrives
        // after the fragment is detached.
        viewModel.subscribeSubject.subscribe { viewModel.startPurchase(requireActivity()) }.disposeWith(lifecycleObserver)
        viewModel.navigationSubject.subscribe { findNavController().navigate(it) }.disposeWith(lifecycleObserver)
        viewModel.subscriptionEventSubject.subscribe { findNavController().popBackStack() }.disposeWith(lifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleObserver.attachTo(lifecycle)
        setupActionBar(binding.toolbar.root)
        binding.primaryButton.setOnClickListener { viewModel.subscribeSubject.onNext(Unit) }
        binding.secondaryButton.setOnClickListener { viewModel.onDeclineClicked() }

        viewModel.subtitle.observe(viewLifecycleOwner) { binding.subtitle.text = it }
    }
}
