/*
 * Suspend function object that ties effect handling to the fragment's view lifecycle.
 * StateCollector starts each time the view reaches STARTED and is cancelled whenever the view
 * falls below it.
 */
package app.areyousure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment
import kotlinx.coroutines.CoroutineScope

internal class LifecycleCollector(
    val fragment: AreYouSureFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, StateCollector(fragment))
    }
}
