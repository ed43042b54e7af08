/*
 * Shows the invite-friends screen and turns sharing-method events from the view model into system
 * share sheets. Rx subscriptions are made in onStart and added to a DisposableLifecycleObserver
 * that onViewCreated attaches to the fragment lifecycle. The navigation argument source goes to
 * the view model and is also packed into a PendingIntent. InviteFriendsBroadcastReceiver uses it
 * to log which method completed from which source.
 */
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
import toolbar.setupToolbar as setToolbarNavigation
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import app.view.setClickListener

class InviteFriendsFragment : HiltFragmentBase(5) {

    private val args by navArgs<InviteFriendsFragmentArgs>()
    private val binding: InviteFriendsFragmentBinding by viewBinding(InviteFriendsFragmentBinding::bind)
    private val viewModel by viewModels<InviteFriendsViewModel>()
    private val disposables = DisposableLifecycleObserver()

    override fun onStart() {
        super.onStart()
        // Each event is a sharing method whose share sheet is started; secondary events only close
        // this screen.
        viewModel.events
            .subscribe { share(it) }
            .addTo(disposables)

        viewModel.secondaryEvents
            .subscribe { findNavController().popBackStack() }
            .addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached here because onViewCreated runs before onStart, where the subscriptions are
        // added to this observer.
        disposables.attachTo(lifecycle)

        // Set before the share button gets its click listener below.
        viewModel.sharingSources = args.source
        binding.content.tvTitle.setText(getString(R.string.sharingPageTitle))
        binding.content.root.setBackgroundColor(ThemeAttributes.resolveColor(requireContext(), R.attr.backgroundColor))
        setToolbarNavigation(binding.toolbarBinding.toolbar, R.drawable.ic_back) { findNavController().popBackStack() }

        binding.btnShare.setClickListener { viewModel.shareWithAnyApp() }
        val tracker = viewModel.eventTracker
        val source = args.source
        // Runs on every view creation, so coming back to this screen from the back stack logs it
        // as shown again.
        tracker.log { tracker.logSharingScreenShown(source) }
    }

    /**
     * Starts the share sheet for [method]; the chosen target is reported to
     * InviteFriendsBroadcastReceiver, which logs the completed share.
     */
    private fun share(method: SharingMethods?) {
        val shareIntent: Intent = when (method) {
            // A null method cannot be mapped to any share target, so it fails immediately instead
            // of starting an empty chooser.
            null -> throw IllegalStateException("unexpected null value for sharing method")
            SharingMethods.EMAIL -> {
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to apps that accept
                // email addresses.
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_friends_subject))
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friends_email_message))
                }
            }
            SharingMethods.TEXT -> {
                // Null when the device has no default SMS app; the package is then left unset and
                // any app that accepts plain text can handle the intent. Otherwise the intent is
                // pinned to that app.
                val packageName = Telephony.Sms.getDefaultSmsPackage(requireContext())
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friends_sms_message))
                    if (packageName != null) {
                        setPackage(packageName)
                    }
                }
            }
            SharingMethods.SHARE -> {
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_friends_other_message))
                }
            }
        }
        val context: Context = requireContext()
        // The request code is keyed by the method's hash. FLAG_UPDATE_CURRENT overwrites the
        // extras of a matching existing PendingIntent, so a later share reports the current source
        // rather than a stale one.
        val requestCode = method.hashCode()
        val receiverContext: Context = requireContext()
        val sharingSources: SharingSources = args.source
        val receiverIntent = Intent(receiverContext, InviteFriendsBroadcastReceiver::class.java)
        receiverIntent.putExtra("SHARING_METHOD", method)
        receiverIntent.putExtra("SHARING_SOURCE", sharingSources)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            receiverIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The chooser sends the IntentSender only once the user picks a target, so dismissing the
        // chooser logs nothing.
        startActivity(Intent.createChooser(shareIntent, null, pendingIntent.intentSender))
    }
}
