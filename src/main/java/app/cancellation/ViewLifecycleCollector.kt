/*
 * Collects navigation events only while the fragment's view is at least STARTED; repeatOnLifecycle
 * cancels collection on stop and restarts it on the next start.
 */
package app.cancellation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment

internal class ViewLifecycleCollector(private val fragment: CancellationReasonFragment) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ReasonFlowObserver(fragment).observe()
        }
    }
}
