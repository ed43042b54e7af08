/*
 * While the view lifecycle is at least STARTED, collects the view model's events with a
 * SurveyEventHandler, and repeatOnLifecycle cancels collection on stop and restarts it on the next
 * start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.SharedFlow

class SurveyFragmentCollector(private val fragment: SurveyFragment) {

    suspend fun run() {
        val lifecycle = fragment.viewLifecycleOwner
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectEvents()
        }
    }

    private suspend fun collectEvents(): Nothing {
        val events = fragment.viewModel.events
        // collectLatest cancels handling of an older event when a newer one arrives.
        events.collectLatest(SurveyEventHandler(fragment, null, 12))
        error("SharedFlow never completes, this call should never return.")
    }
}
