/*
 * While the fragment's view lifecycle is at least STARTED, collects the view model's events and
 * shows a destination chosen by event type through BundleHelper, targeting the fragment.
 */
package app.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment
import app.analytics4.BundleHelper
import app.navigation.NavigationTarget
import kotlinx.coroutines.flow.collectLatest

suspend fun raffleLifecycleLauncher(fragment: RaffleFragment) {
  // repeatOnLifecycle suspends until the view lifecycle is destroyed, cancelling collection below
  // STARTED and restarting it on return.
  fragment.viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
    // collectLatest cancels unfinished handling of an earlier event when a newer one arrives.
    fragment.viewModel.eventFlow.collectLatest { event ->
      when (event) {
        RaffleEvents.ANDROID_SUBSCRIPTION ->
          BundleHelper.show(
            2131361957,
            NavigationTarget.of(fragment),
          )
        RaffleEvents.STRIPE_SUBSCRIPTION ->
          BundleHelper.show(
            2131361956,
            NavigationTarget.of(fragment),
          )
        RaffleEvents.LAUNCH_TESTER ->
          BundleHelper.show(
            2131361955,
            NavigationTarget.of(fragment),
          )
      }
    }
  }
}
