package com.dalnolix.geonosis.features.inviteFriends

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.exercise.setup.HiltFragmentBase
import com.garranor.viewbindingdelegate.viewBinding
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.databinding.InviteFriendsFragmentBinding
import invitefriends.InviteFriendsFragmentArgs
import app.ui.inviteFriends.InviteFriendsViewModel
import app.session2.DisposableLifecycleObserver
import rxutil.addTo
import unnamed.ThemeAttributes
import toolbarutils.setToolbarNavigation
import app.view.setClickListener

class InviteFriendsFragment : HiltFragmentBase(5) {

    private val args by navArgs<InviteFriendsFragmentArgs>()
    private val binding: InviteFriendsFragmentBinding by viewBinding(InviteFriendsFragmentBinding::bind)
    private val viewModel by viewModels<InviteFriendsViewModel>()
    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        // Each event is an Intent started as an activity; secondary events only close this screen.
        viewModel.events
            .subscribe { startActivity(it) }
            .addTo(disposables)

        viewModel.secondaryEvents
            .subscribe { findNavController().popBackStack() }
            .addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscriptions made in onStart go into disposables, which is bound to the fragment
        // lifecycle here.
        disposables.attachTo(lifecycle)

        // Must be set before the shown event below reads it and before any share tap.
        viewModel.source = args.source
        binding.content.tvTitle.setText(getString(R.string.sharingPageTitle))
        binding.content.root.setBackgroundColor(ThemeAttributes.resolveColor(requireContext(), R.attr.backgroundColor))
        setToolbarNavigation(binding.content.root, R.drawable.ic_back) { findNavController().popBackStack() }

        binding.btnShare.setClickListener { viewModel.shareWithAnyApp() }
        val tracker = viewModel.eventTracker
        val source = viewModel.source
        // Runs once per view creation, so a recreated view logs the screen as shown again.
        tracker.log { tracker.logSharingScreenShown(source) }
    }

}
