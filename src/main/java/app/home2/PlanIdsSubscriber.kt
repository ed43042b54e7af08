/*
 * Loads up to three plan ids on the owner's dispatcher and emits them to the collector as one
 * list.
 */
package app.home2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PlanIdsSubscriber(
    private val owner: TodayRecommendationsHelper
) {
    suspend fun emitPlanIds(collector: FlowCollector<List<String>>) {
        val planIds = withContext(owner.tatooineDispatcher) {
            PlanIdsLoader(owner).load()
        }
        collector.emit(planIds)
    }
}
