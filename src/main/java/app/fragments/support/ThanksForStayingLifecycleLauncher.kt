/*
 * Collects the view model's events while the fragment's view lifecycle is at least STARTED, and
 * navigates home on Navigate. Collection is cancelled below STARTED and restarted on return. The
 * call suspends until that lifecycle is destroyed.
 */
package app.fragments.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ThanksForStayingFragment.launchEventCollection() = viewLifecycleOwner.repeatOnLifecycle(
    state = Lifecycle.State.STARTED,
    block = {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                // The when covers every enum value, so adding an event requires a new branch here.
                ThanksForStayingEvent.Navigate -> {
                    findNavController().navigate(R.id.actionToHome)
                }
            }
        }
    }
)
