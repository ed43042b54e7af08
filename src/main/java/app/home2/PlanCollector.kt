/*
 * Applies each incoming progress update to the matching plan card in the shared recommendations
 * list.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class PlanCollector(
    private val owner: TodayRecommendationsHelper
) {
    suspend fun collect(scope: CoroutineScope) {
        val state = owner.progressUpdater.progressFlow.value
        val flow = buildChannelFlow(state)
        flow.collect { update ->
            owner.recommendationsListState.update { current ->
                current.map { item ->
                    if (item is PlanCardDetails && item.plan?.planId == update.planId) {
                        item.copy(model = item.model.copy(leftProgress = update))
                    } else {
                        item
                    }
                }
            }
        }
    }
}
