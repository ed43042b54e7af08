/*
 * Collects view model events only while the fragment's view is started.
 */
package cancelsubscription.stripe.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment

internal suspend fun ObserveStateOnStart(fragment: StripeCancellationInstructionsFragment) =
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        CollectStateEffect(fragment)
    }
