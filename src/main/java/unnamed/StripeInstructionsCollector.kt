/*
 * Collects the cancellation-instructions view model's events while the fragment's view is at least
 * STARTED. A nonzero capture calls repeatOnLifecycle, which launches a capture 0 instance each
 * time the view reaches STARTED and cancels it when the view drops below. Capture 0 itself
 * collects the events into EventCollectorBlock.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class StripeInstructionsCollector(private val fragment: StripeCancellationInstructionsFragment, private val capture: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (capture) {
            0 -> {
                fragment.viewModel.events.collect(EventCollectorBlock(fragment, 11))
                error("SharedFlow never completes, this call should never return.")
            }
            else -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StripeInstructionsCollector(fragment, 0))
            }
        }
    }
}
