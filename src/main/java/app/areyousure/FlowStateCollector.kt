/*
 * Suspend function object that emits state into the view model's mutableEffects when invoked,
 * ignoring its scope argument.
 */
package app.areyousure

import kotlinx.coroutines.CoroutineScope

internal class FlowStateCollector(
    val viewModel: AreYouSureViewModel,
    val state: AnalyticsIntegration,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableEffects.emit(state)
    }
}
