/*
 * Collects the fragment's view-model events while its view lifecycle is at least STARTED and turns
 * each one into navigation. repeatOnLifecycle cancels collection when the view drops below STARTED
 * and restarts it on return, so execute suspends until the view lifecycle is destroyed. StartPlan
 * and StartSingle are formatted into deep-link URIs and passed to handleDeepLink with the
 * fragment's nav controller, and NavigateToExplore goes to onPlanSelected.
 */
package app.mivovia

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment
import kotlinx.coroutines.flow.collectLatest

class CollectOnStartEffect(private val fragment: MivoViaFragment) {

    suspend fun execute() = fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // With collectLatest, a newer event cancels the previous handler if it is still suspended.
        fragment.viewModel.eventsFlow.collectLatest { event ->
            when (event) {
                is StartPlan -> {
                    val (planId, sessionId) = event
                    fragment.viewModelFactory.handleDeepLink(
                        Uri.parse(
                            String.format(
                                "balanceapp://plan_setup?plan_id=%s&session_id=%s&should_start=true",
                                planId,
                                sessionId
                            )
                        ),
                        fragment.findNavController()
                    )
                }

                is StartSingle -> {
                    val (singleId) = event
                    fragment.viewModelFactory.handleDeepLink(
                        Uri.parse(
                            String.format(
                                "balanceapp://single_setup?single_id=%s&should_start=true",
                                singleId
                            )
                        ),
                        fragment.findNavController()
                    )
                }
                is NavigateToExplore -> fragment.onPlanSelected(event.planName)
            }
        }
    }
}
