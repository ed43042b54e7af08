/*
 * Suspend function object that collects the view model's effects with collectLatest and passes
 * each one to MessageEffectCollector; LifecycleCollector runs it.
 */
package app.areyousure

import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class StateCollector(
    val fragment: AreYouSureFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effects.collectLatest(MessageEffectCollector(fragment))
    }
}
