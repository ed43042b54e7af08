/*
 * Collects the fragment view model's events while the fragment's view is at least STARTED, and
 * turns each event into navigation.
 */
package app.paywall.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.fragment.findNavController

class LifecycleCollector(private val fragment: SessionHistoryFragment) {

    suspend fun run() {
        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on return, so navigation never runs on a stopped view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
             val events = fragment.viewModel.eventSource
             // collectLatest cancels a still-running handler when a newer event arrives, and any
             // event other than EventFactory throws.
             events.collectLatest { event ->
                 when (event) {
                     EventFactory -> {
                         // 2131361962 is the navigation action resource id
                         fragment.findNavController().navigate(2131361962)
                     }

                     else -> throw NoWhenBranchMatchedException()
                 }
             }
        }
    }
}
