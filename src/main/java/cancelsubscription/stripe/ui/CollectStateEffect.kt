/*
 * Hands each view model event to NavigateEffect for the given fragment.
 */
package cancelsubscription.stripe.ui

import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CollectStateEffect(fragment: StripeCancellationInstructionsFragment) {
    // collectLatest cancels an unfinished NavigateEffect when a newer event arrives.
    fragment.viewModel.events.collectLatest { event ->
        NavigateEffect(event, fragment)
    }
}
