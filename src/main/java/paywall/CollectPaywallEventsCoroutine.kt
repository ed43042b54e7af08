/*
 * Collects the paywall view model's state while the fragment's view is at least STARTED, and turns
 * the SIGNUP and SKIP values into navigation. Where each one goes depends on the optional
 * signupDestination argument, parsed as a SignupDestination. SIGNUP passes it on to the
 * notifications request screen. SKIP pops back or moves on to action_settings_sounds.
 */
package paywall

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import kotlinx.coroutines.flow.collectLatest
import signup.SignupDestination
import app.mivovia.subtitle.StatusBarHelper

suspend fun PaywallFragment.collectPaywallEvents(forceTrialDonation: Boolean) {
  // Collection stops when the view drops below STARTED and restarts on each return, and
  // collectLatest drops an unfinished block when a newer state arrives.
  viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.state.collectLatest {
      when (it) {
        PaywallState.StateChange.SIGNUP -> {
          // A null argument stays null. HOME is rewritten, so "HOME" goes out as
          // "RECOMMENDED_PLAN", while every other name passes through unchanged. valueOf throws
          // for a name that matches no constant.
          val destination = args.signupDestination?.let { signupDestination ->
            when (SignupDestination.valueOf(signupDestination)) {
              SignupDestination.PARCEL_EXIT -> signupDestination
              SignupDestination.NOTIFICATIONS_FIRST -> signupDestination
              SignupDestination.NOTI_COMPLETE -> signupDestination
              SignupDestination.HOME -> "RECOMMENDED_PLAN"
              SignupDestination.AUDIO_LIBRARY_SCREEN -> signupDestination
              SignupDestination.EDIT_AUDIO_PROFILE -> signupDestination
              SignupDestination.RECOMMENDED_PLAN -> signupDestination
            }
          }

          val widgetArgs = Bundle().apply {
            putString("signupDestination", destination)
            putBoolean("startWidgetTutorialNext", forceTrialDonation)
          }

          findNavController().navigate(R.id.askForNotifications, widgetArgs, null)
        }
        PaywallState.StateChange.SKIP -> {
          when (args.signupDestination?.let { SignupDestination.valueOf(it) }) {
            null -> {
              findNavController().popBackStack()
            }
            SignupDestination.PARCEL_EXIT -> {
              // Only PARCEL_EXIT calls the status bar helper before navigating; the other accepted
              // destinations navigate the same way.
              StatusBarHelper.clearLightStatusBarFlag(requireActivity())
              findNavController().navigate(R.id.action_settings_sounds, Bundle(), null)
            }
            SignupDestination.NOTIFICATIONS_FIRST -> {
              findNavController().navigate(R.id.action_settings_sounds, Bundle(), null)
            }
            SignupDestination.NOTI_COMPLETE, SignupDestination.HOME,
            SignupDestination.AUDIO_LIBRARY_SCREEN -> {
              findNavController().navigate(R.id.action_settings_sounds, Bundle(), null)
            }
            // error throws IllegalStateException naming the argument, which ends this collection.
            SignupDestination.EDIT_AUDIO_PROFILE, SignupDestination.RECOMMENDED_PLAN ->
              error("illegal destination for carousel purchase fragment ${args.signupDestination}")
          }
        }
      }
    }
  }
}
